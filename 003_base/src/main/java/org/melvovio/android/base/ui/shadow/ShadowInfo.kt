/*
 * Describes one shadow and how far it extends past its shape on each side.
 */
package org.melvovio.android.base.ui.shadow

import android.content.Context
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.minus
import org.melvovio.android.base.data.getter.px.plus
import org.melvovio.android.base.data.insets.Insets

data class ShadowInfo(
    val dx: Px,
    val dy: Px,
    val radius: Px,
    val tone: (Context) -> Int,
) {

    /**
     * The offset shifts the blur to one side: radius 8 with dx 2 gives left 6 and right 10.
     */
    val insets: Insets<Px> = Insets(
        left = radius - dx,
        top = radius - dy,
        right = radius + dx,
        bottom = radius + dy
    )

}
