/*
 * Configures how a TextView finds and shows links: which kinds are auto-linked, whether links
 * respond to clicks, and their colour. A Dye is resolved through the view's context before it is
 * used.
 */
package org.melvovio.android.extensions.view.text

import android.content.res.ColorStateList
import android.widget.TextView
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.base.extensions.number.accept

@Deprecated(message = "Use applyAutoLinkMask(vararg autoLinkFlags: AutoLinkFlag) or other instead")
fun <TV : TextView> TV.applyAutoLinkMask(autoLinkMask: Int) = apply {
    setAutoLinkMask(autoLinkMask)
}

/**
 * Folds the masks of the given flags into one Int through accept, starting from 0. With no flags
 * the mask stays 0 and is passed on unchanged.
 */
fun <TV : TextView> TV.applyAutoLinkMask(
    vararg autoLinkFlags: AutoLinkFlag
) = applyAutoLinkMask(
    autoLinkFlags.fold(0) { acc, flag ->
        acc.accept(flag.mask)
    }
)

fun <TV : TextView> TV.applyLinksClickable(linksClickable: Boolean = true) = apply {
    setLinksClickable(linksClickable)
}

@Deprecated(message = "Use applyLinkTextDye(linkTextDye: Dye) instead")
fun <TV : TextView> TV.applyLinkTextColor(linkTextColor: Int) = apply {
    setLinkTextColor(linkTextColor)
}

fun <TV : TextView> TV.applyLinkTextDye(
    linkTextDye: Dye
) = applyLinkTextColor(
    linkTextDye(context)
)

fun <TV : TextView> TV.applyLinkTextColor(linkTextColors: ColorStateList) = apply {
    setLinkTextColor(linkTextColors)
}
