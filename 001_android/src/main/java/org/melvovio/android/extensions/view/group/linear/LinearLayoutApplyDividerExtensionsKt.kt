/*
 * Sets a LinearLayout's divider drawable, either directly or from a Picture resolved with the
 * view's own context.
 */
package org.melvovio.android.extensions.view.group.linear

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import org.melvovio.android.utils.data.getter.Picture

@Deprecated("Use applyDividerPicture(picture: Picture? = null) instead")
fun <LL : LinearLayout> LL.applyDividerDrawable(drawable: Drawable? = null): LL = apply {
    dividerDrawable = drawable
}

fun <LL : LinearLayout> LL.applyDividerPicture(
    picture: Picture? = null
): LL = applyDividerDrawable(
    drawable = picture?.let { pic -> pic(context) }
)
