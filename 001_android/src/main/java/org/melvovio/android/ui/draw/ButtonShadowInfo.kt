/*
 * Describes a button shadow as an up and a down ShadowInfo, and derives the shadow values for any
 * point between them from upToDownPercentage. Each Px and Dye is resolved against a Context on
 * every call.
 */
package org.melvovio.android.ui.draw

import android.content.Context
import org.melvovio.android.extensions.color.shiftTo
import org.melvovio.android.utils.animation.animation
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.px.unaryMinus
import org.melvovio.android.utils.data.insets.intersect
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.number.asPercentageInter

data class ButtonShadowInfo(
    val up: ShadowInfo,
    val down: ShadowInfo,
    val switchingDuration: Time = Time.animation.small
) {

    /**
     * Combines the insets of both states with intersect, once, when the object is built.
     */
    val insets = up.insets.intersect(
        down.insets
    )

    fun getRadius(context: Context, upToDownPercentage: Float) =
        upToDownPercentage.asPercentageInter(
            up.radius(context),
            down.radius(context)
        )

    /**
     * dx is negated for right-to-left layouts before the two states are combined, so the offset
     * mirrors with the layout.
     */
    fun getDx(context: Context, upToDownPercentage: Float) =
        upToDownPercentage.asPercentageInter(
            up.let { if (LayoutDirection.isLTR) it.dx else -(it.dx) }(context),
            down.let { if (LayoutDirection.isLTR) it.dx else -(it.dx) }(context)
        )

    fun getDy(context: Context, upToDownPercentage: Float) =
        upToDownPercentage.asPercentageInter(
            up.dy(context),
            down.dy(context)
        )

    /**
     * The colour is blended with shiftTo on the resolved Int colours rather than through
     * asPercentageInter.
     */
    fun getShadowColor(context: Context, upToDownPercentage: Float) =
        up.dye(context).toInt().shiftTo(
            down.dye(context).toInt(),
            upToDownPercentage
        )

}
