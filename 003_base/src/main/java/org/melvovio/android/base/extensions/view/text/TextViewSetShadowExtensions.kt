package org.melvovio.android.base.extensions.view.text

import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Sets the text's shadow layer: radius, offsets (pixels) and colour; radius 0 removes it.
 */
fun TextView.setShadowInfo(
    radius: Number,
    dx: Number,
    dy: Number,
    @ColorInt shadowColor: Int,
) = setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), shadowColor)
