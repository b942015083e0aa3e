/*
 * Holds two shadow states, up and down, and derives the shadow for any point between them. Each
 * getter resolves both states' values against a Context and then blends them by
 * upToDownPercentage, so a Context is needed on every call. The insets do not depend on the
 * percentage.
 */
package org.melvovio.android.base.ui.shadow

import android.content.Context
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.min
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.extensions.color.shiftTo
import org.melvovio.android.base.ui.animation.animation
import org.melvovio.base.data.time.Time
import org.melvovio.base.extensions.number.asPercentageInter

data class ButtonShadowInfo(
    val up: ShadowInfo,
    val down: ShadowInfo,
    val switchingDuration: Time = Time.animation.small,
) {

    // Smallest of the up and down insets on every side
    val insets: Insets<Px> = Insets(
        left = Px.min(up.insets.left, down.insets.left),
        top = Px.min(up.insets.top, down.insets.top),
        right = Px.min(up.insets.right, down.insets.right),
        bottom = Px.min(up.insets.bottom, down.insets.bottom),
    )

    /**
     * Radius, dx and dy all go through asPercentageInter, with up as start and down as end.
     */
    fun getRadius(context: Context, upToDownPercentage: Float): Float = upToDownPercentage.asPercentageInter(
        start = up.radius(context),
        end = down.radius(context),
    )

    fun getDx(context: Context, upToDownPercentage: Float): Float = upToDownPercentage.asPercentageInter(
        start = up.dx(context),
        end = down.dx(context),
    )

    fun getDy(context: Context, upToDownPercentage: Float): Float = upToDownPercentage.asPercentageInter(
        start = up.dy(context),
        end = down.dy(context),
    )

    /**
     * The color blends the two resolved tones with shiftTo instead of asPercentageInter.
     */
    fun getShadowColor(context: Context, upToDownPercentage: Float): Int = up.tone(context).shiftTo(
        down.tone(context),
        upToDownPercentage,
    )

    companion object
}
