package org.melvovio.android.extensions.view.text

import android.text.InputType
import android.text.Layout
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.extensions.view.text.edit.applySelection
import org.melvovio.android.ui.view.utils.input.ime.ActionImeMask
import org.melvovio.android.ui.view.utils.input.type.DateTimeInputMask
import org.melvovio.android.ui.view.utils.input.type.NumberInputMask
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextInputMaskImeTest {

    private val edit = EditText(RuntimeEnvironment.getApplication())

    @Test
    fun inputMasksSetTheInputTypeOfATextView() {
        edit.applyTextInputMask { applyEmailAddressVariation().applyCapWordsFlag() }
        assertEquals(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
            edit.inputType,
        )
        edit.applyPhoneInputMask()
        assertEquals(InputType.TYPE_CLASS_PHONE, edit.inputType)
        edit.applyRawNumberInputMask { applySignedFlag() }
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED, edit.inputType)
    }

    @Test
    fun maskFlagsAddAndRemoveAndVariationsReplace() {
        assertEquals(
            EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_FORCE_ASCII,
            ActionImeMask.createDone().applyNoExtractUiFlag().applyForceAsciiFlag().applyNoExtractUiFlag(false).mask,
        )
        assertEquals(
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
            NumberInputMask().applySignedFlag().applyDecimalFlag().applySignedFlag(add = false).mask,
        )
        assertEquals(
            InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE,
            DateTimeInputMask().applyTimeVariation().applyDateVariation().mask,
        )
    }

    @Test
    fun lineBreakingModesEllipsizeAndSelection() {
        edit.setText("hello world")
        edit.applyBalancedBreakStrategy()
            .applyFullHyphenationFrequency()
            .applyInterWordJustificationMode()
            .applyMiddleEllipsize()
            .applySelection(2, 5)
        assertEquals(Layout.BREAK_STRATEGY_BALANCED, edit.breakStrategy)
        assertEquals(Layout.HYPHENATION_FREQUENCY_FULL, edit.hyphenationFrequency)
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, edit.justificationMode)
        assertEquals(TextUtils.TruncateAt.MIDDLE, edit.ellipsize)
        assertEquals(2 to 5, edit.selectionStart to edit.selectionEnd)
    }
}
