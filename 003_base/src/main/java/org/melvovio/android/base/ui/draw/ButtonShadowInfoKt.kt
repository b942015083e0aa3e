/*
 * Applies a ButtonShadowInfo to a Paint or to a TextView. It resolves the radius, the offsets and
 * the colour for the given context and upToDownPercentage, then passes the four values to the
 * plain setShadowInfo extensions. Both functions compute the same values and differ only in the
 * receiver.
 */
package org.melvovio.android.base.ui.draw

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import org.melvovio.android.base.extensions.setShadowInfo
import org.melvovio.android.base.extensions.view.text.setShadowInfo

/**
 * Each of the four getters gets the same context and percentage, so all the values are resolved at
 * one point.
 */
fun Paint.setShadowInfo(
    context: Context,
    buttonShadowInfo: ButtonShadowInfo,
    upToDownPercentage: Float
) = setShadowInfo(
    radius = buttonShadowInfo.getRadius(context, upToDownPercentage),
    dx = buttonShadowInfo.getDx(context, upToDownPercentage),
    dy = buttonShadowInfo.getDy(context, upToDownPercentage),
    shadowColor = buttonShadowInfo.getShadowColor(context, upToDownPercentage)
)

fun TextView.setShadowInfo(
    context: Context,
    buttonShadowInfo: ButtonShadowInfo,
    upToDownPercentage: Float
) = setShadowInfo(
    radius = buttonShadowInfo.getRadius(context, upToDownPercentage),
    dx = buttonShadowInfo.getDx(context, upToDownPercentage),
    dy = buttonShadowInfo.getDy(context, upToDownPercentage),
    shadowColor = buttonShadowInfo.getShadowColor(context, upToDownPercentage)
)
