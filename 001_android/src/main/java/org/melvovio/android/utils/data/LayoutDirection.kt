package org.melvovio.android.utils.data

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * The layout direction of the current default locale, read anew on every call.
 */
object LayoutDirection {

    /**
     * True when the default locale is written left to right.
     */
    val isLTR: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

    /**
     * Function form of [isLTR], for callers that write `LayoutDirection.isLTR()`.
     */
    @JvmName("isLeftToRight")
    fun isLTR(): Boolean = isLTR

}
