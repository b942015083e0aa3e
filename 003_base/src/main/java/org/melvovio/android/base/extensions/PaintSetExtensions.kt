package org.melvovio.android.base.extensions

import android.content.Context
import android.graphics.Paint

/**
 * Turns anti-aliasing on, or off with add = false.
 */
fun Paint.setAntiAliasFlag(
    add: Boolean = true,
) {
    isAntiAlias = add
}

/**
 * Only outlines are drawn.
 */
fun Paint.setStrokeStyle() {
    style = Paint.Style.STROKE
}

/**
 * The width is resolved from the context at call time.
 */
fun Paint.setStrokeWidth(
    context: Context,
    strokeWidth: (Context) -> Float,
) {
    this.strokeWidth = strokeWidth(context)
}

/**
 * The colour is resolved from the context at call time and stored as a plain int.
 */
fun Paint.setTone(
    context: Context,
    tone: (Context) -> Int,
) {
    color = tone(context)
}
