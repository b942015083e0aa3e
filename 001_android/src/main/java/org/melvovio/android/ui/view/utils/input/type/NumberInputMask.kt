/*
 * Number-class input type offering a password variation and the signed and decimal flags, which
 * can be combined; add defaults to true and is handed to applyFlag unchanged.
 */
package org.melvovio.android.ui.view.utils.input.type

import android.view.inputmethod.EditorInfo
import org.melvovio.android.ui.view.utils.input.type.base.ClassInputMask
import org.melvovio.android.ui.view.utils.input.type.base.applyFlag
import org.melvovio.android.ui.view.utils.input.type.base.applyVariation

class NumberInputMask : ClassInputMask(EditorInfo.TYPE_CLASS_NUMBER) {

    fun applyPasswordVariation() = applyVariation(EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD)

    fun applySignedFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_NUMBER_FLAG_SIGNED, add)

    fun applyDecimalFlag(add: Boolean = true) = applyFlag(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL, add)

}
