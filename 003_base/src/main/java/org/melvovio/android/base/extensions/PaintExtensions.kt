package org.melvovio.android.base.extensions

import android.graphics.Paint
import androidx.annotation.ColorInt

/**
 * A new Paint with configure applied.
 */
inline fun Paint(
    configure: Paint.() -> Unit,
): Paint = Paint().apply(configure)

/**
 * Sets the shadow layer: radius, offsets (pixels) and colour.
 */
fun Paint.setShadowInfo(
    radius: Number,
    dx: Number,
    dy: Number,
    @ColorInt shadowColor: Int,
) = setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), shadowColor)

/**
 * Sets the shadow layer: radius, offsets (pixels) and colour.
 */
fun Paint.setShadowInfo(
    radius: Float,
    dx: Float,
    dy: Float,
    @ColorInt color: Int,
) = setShadowLayer(radius, dx, dy, color)
