package org.melvovio.android.base.data

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Layout direction of the current default locale.
 */
object LocaleDirection {

    /**
     * True when the default locale reads left to right; checked on every read.
     */
    val isLTR: Boolean
        get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR

}
