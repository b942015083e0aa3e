/*
 * Holds a button's shadow in two states, up and down. Each getter resolves both states against a
 * Context and interpolates between them by the up-to-down percentage, so radius, offsets and
 * colour move together during a press. The insets are the intersection of both states' insets.
 */
package org.melvovio.android.base.ui.draw

import android.content.Context
import org.melvovio.android.base.extensions.color.shiftTo
import org.melvovio.android.base.utils.animation.animation
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.utils.data.getter.px.unaryMinus
import org.melvovio.android.base.utils.data.insets.intersect
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.number.asPercentageInter

data class ButtonShadowInfo(
    val up: ShadowInfo,
    val down: ShadowInfo,
    val switchingDuration: Time = Time.animation.small
) {

    /**
     * Computed once, when the object is constructed.
     */
    val insets = up.insets.intersect(down.insets)

    fun getRadius(context: Context, upToDownPercentage: Float): Float =
        upToDownPercentage.asPercentageInter(
            a = up.radius(context),
            b = down.radius(context)
        )

    fun getDx(context: Context, upToDownPercentage: Float): Float =
        upToDownPercentage.asPercentageInter(
            a = up.dx.let { if (LocaleDirection.isLTR) it else -it }(context),
            b = down.dx.let { if (LocaleDirection.isLTR) it else -it }(context)
        )

    fun getDy(context: Context, upToDownPercentage: Float): Float =
        upToDownPercentage.asPercentageInter(
            a = up.dy(context),
            b = down.dy(context)
        )

    fun getShadowColor(context: Context, upToDownPercentage: Float): Int =
        up.tone(context).toInt().shiftTo(
            down.tone(context).toInt(),
            upToDownPercentage
        )

    companion object

}
