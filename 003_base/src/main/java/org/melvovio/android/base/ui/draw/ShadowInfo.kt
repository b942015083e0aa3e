/*
 * Describes a shadow whose offsets, blur radius and colour are each computed from a Context when
 * needed. It also works out how far the shadow reaches past each edge of what casts it.
 */
package org.melvovio.android.base.ui.draw

import android.content.Context
import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.base.utils.data.edges.create
import org.melvovio.android.base.utils.data.getter.px.coerceAtLeast
import org.melvovio.android.base.utils.data.getter.px.minus
import org.melvovio.android.base.utils.data.getter.px.plus
import org.melvovio.android.base.utils.data.getter.px.Pxs

data class ShadowInfo(
    val dx: (Context) -> Float,
    val dy: (Context) -> Float,
    val radius: (Context) -> Float,
    val tone: (Context) -> Int
) {

    /**
     * Each side is radius plus or minus the offset, clamped at zero. For example, radius 8, dx 3
     * and dy 4 give left 5, top 4, right 11 and bottom 12. A dx of 10 would give a left of 0.
     */
    val insets: Edges<(Context) -> Float> = Edges.create(
        left = (radius - dx).coerceAtLeast(Pxs.zero),
        top = (radius - dy).coerceAtLeast(Pxs.zero),
        right = (radius + dx).coerceAtLeast(Pxs.zero),
        bottom = (radius + dy).coerceAtLeast(Pxs.zero)
    )

    companion object
}
