/*
 * Sets LinearLayout's showDividers from a raw bit mask or from enum flags combined into one.
 */
package org.melvovio.android.extensions.view.group.linear

import android.widget.LinearLayout
import org.melvovio.base.extensions.number.accept

@Deprecated("Use applyShowDividers(vararg showDividersFlags: LinearLayoutShowDividersFlag) instead")
fun <LL : LinearLayout> LL.applyShowDividers(
    showDividersFlags: Int
): LL = apply {
    showDividers = showDividersFlags
}

fun <LL : LinearLayout> LL.applyShowDividers(
    vararg showDividersFlags: LinearLayoutShowDividersFlag
): LL = applyShowDividers(
    showDividersFlags = showDividersFlags
        .fold(0) { acc, flag -> acc.accept(flag.mask) }
)
