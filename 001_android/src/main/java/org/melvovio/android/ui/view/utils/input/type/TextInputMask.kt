/*
 * Text-class input type with one call per text variation and per text flag it supports, each
 * passing its EditorInfo constant to the imported applyVariation or applyFlag helper. Variations
 * choose what kind of text the field holds, while flags adjust behaviour such as capitalisation,
 * suggestions and line handling on top of it.
 */
package org.melvovio.android.ui.view.utils.input.type

import android.view.inputmethod.EditorInfo
import org.melvovio.android.ui.view.utils.input.type.base.ClassInputMask
import org.melvovio.android.ui.view.utils.input.type.base.applyFlag
import org.melvovio.android.ui.view.utils.input.type.base.applyVariation

class TextInputMask : ClassInputMask(EditorInfo.TYPE_CLASS_TEXT) {

    /**
     * Android reads the variation as a single value inside TYPE_MASK_VARIATION rather than as
     * separate bits, so a mask should carry one of these variations, not several.
     */
    fun applyEmailAddressVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

    fun applyEmailSubjectVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_SUBJECT)

    fun applyFilterVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_FILTER)

    fun applyLongMessageVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_LONG_MESSAGE)

    fun applyPasswordVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)

    fun applyPersonNameVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_PERSON_NAME)

    fun applyPhoneticVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_PHONETIC)

    fun applyPostalAddressVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)

    fun applyShortMessageVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_SHORT_MESSAGE)

    fun applyUriVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_URI)

    fun applyVisiblePasswordVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)

    fun applyWebEditTextVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT)

    fun applyWebEmailAddressVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)

    fun applyWebPasswordVariation() = applyVariation(EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD)

    /**
     * Flags are independent bits and may be combined with any variation; add defaults to true and
     * is passed to applyFlag unchanged.
     */
    fun applyAutoCompleteFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE, add)

    fun applyAutoCorrectFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT, add)

    fun applyCapCharactersFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS, add)

    fun applyCapSentencesFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES, add)

    fun applyCapWordsFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS, add)

    /**
     * This flag asks the IME for multi-line entry while the view itself stays single-line, unlike
     * applyMultiLineFlag below, which lets the field hold several lines.
     */
    fun applyImeMultiLineFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_IME_MULTI_LINE, add)

    fun applyMultiLineFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE, add)

    fun applyNoSuggestionsFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS, add)

}
