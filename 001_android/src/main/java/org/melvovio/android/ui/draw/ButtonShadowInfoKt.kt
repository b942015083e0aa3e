/*
 * Applies a ButtonShadowInfo at a given point between its up and down states to a Paint or a
 * TextView. It computes radius, dx, dy and colour and passes them to the four-value
 * applyShadowInfo extensions.
 */
@file:JvmName("ButtonShadowInfoKt")

package org.melvovio.android.ui.draw

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import org.melvovio.android.extensions.applyShadowInfo
import org.melvovio.android.extensions.view.text.applyShadowInfo

/**
 * The named arguments select the imported four-value applyShadowInfo overload, so this does not
 * call itself. Each getter is evaluated with the same context and percentage.
 */
fun Paint.applyShadowInfo(
    context: Context,
    buttonShadowInfo: ButtonShadowInfo,
    upToDownPercentage: Float
) = applyShadowInfo(
    radius = buttonShadowInfo.getRadius(
        context = context,
        upToDownPercentage = upToDownPercentage
    ),
    dx = buttonShadowInfo.getDx(
        context = context,
        upToDownPercentage = upToDownPercentage
    ),
    dy = buttonShadowInfo.getDy(
        context = context,
        upToDownPercentage = upToDownPercentage
    ),
    shadowColor = buttonShadowInfo.getShadowColor(
        context = context,
        upToDownPercentage = upToDownPercentage
    )
)

/**
 * Same computation as the Paint version, returning whatever the TextView overload returns.
 */
fun <TV : TextView> TV.applyShadowInfo(
    context: Context,
    buttonShadowInfo: ButtonShadowInfo,
    upToDownPercentage: Float
) = applyShadowInfo(
    radius = buttonShadowInfo.getRadius(
        context = context,
        upToDownPercentage = upToDownPercentage
    ),
    dx = buttonShadowInfo.getDx(
        context = context,
        upToDownPercentage = upToDownPercentage
    ),
    dy = buttonShadowInfo.getDy(
        context = context,
        upToDownPercentage = upToDownPercentage
    ),
    shadowColor = buttonShadowInfo.getShadowColor(
        context = context,
        upToDownPercentage = upToDownPercentage
    )
)
