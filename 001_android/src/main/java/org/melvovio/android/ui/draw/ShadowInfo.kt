/*
 * Holds one shadow's offset, blur radius and colour as context-resolved getters, and precomputes
 * how far the shadow reaches past each edge.
 */
package org.melvovio.android.ui.draw

import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.coerceAtLeast
import org.melvovio.android.utils.data.getter.px.minus
import org.melvovio.android.utils.data.getter.px.plus
import org.melvovio.android.utils.data.insets.Insets

data class ShadowInfo(
    val dx: Px,
    val dy: Px,
    val radius: Px,
    val dye: Dye
) {

    /**
     * Each side is the radius minus or plus the offset, floored at zero. With radius 4 and dx 6,
     * the first argument is 0 (from -2) and the third is 10.
     */
    val insets = Insets(
        (radius - dx)
            .coerceAtLeast(Px.Companion.ZERO),
        (radius - dy)
            .coerceAtLeast(Px.Companion.ZERO),
        (radius + dx)
            .coerceAtLeast(Px.Companion.ZERO),
        (radius + dy)
            .coerceAtLeast(Px.Companion.ZERO)
    )

}
