/*
 * Datetime-class input type whose two calls pick the time or date variation through the shared
 * applyVariation helper and return its result.
 */
package org.melvovio.android.ui.view.utils.input.type

import android.view.inputmethod.EditorInfo
import org.melvovio.android.ui.view.utils.input.type.base.ClassInputMask
import org.melvovio.android.ui.view.utils.input.type.base.applyVariation

class DateTimeInputMask : ClassInputMask(EditorInfo.TYPE_CLASS_DATETIME) {

    fun applyTimeVariation() = applyVariation(EditorInfo.TYPE_DATETIME_VARIATION_TIME)

    fun applyDateVariation() = applyVariation(EditorInfo.TYPE_DATETIME_VARIATION_DATE)

}
