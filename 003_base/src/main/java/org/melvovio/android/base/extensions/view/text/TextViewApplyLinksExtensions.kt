/*
 * Helpers that set a TextView's auto-link mask from AutoLinkFlag values and its link color from a
 * context lambda.
 */
package org.melvovio.android.base.extensions.view.text

import android.content.Context
import android.widget.TextView
import org.melvovio.android.extensions.view.text.AutoLinkFlag
import org.melvovio.base.extensions.number.accept

fun TextView.setAutoLinkMask(vararg autoLinkFlags: AutoLinkFlag) {
    // Starts at 0, so passing no flags sets the mask to 0.
    val mask = autoLinkFlags.fold(0) { acc, flag -> acc accept flag.mask }
    setAutoLinkMask(mask)
}

fun TextView.setLinkTextTone(linkTextTone: Context.() -> Int) =
    setLinkTextColor(linkTextTone(context))
