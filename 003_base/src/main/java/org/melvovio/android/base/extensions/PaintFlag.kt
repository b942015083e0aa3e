/*
 * Maps each entry to the platform Paint flag constant of the matching name.
 */
package org.melvovio.android.base.extensions

import android.graphics.Paint

/**
 * One android.graphics.Paint flag bit each; masks are OR-ed into Paint flags.
 */
enum class PaintFlag(
    val mask: Int,
) {

    /**
     * The ordinal is unrelated to the bit, so always combine flags through mask, never through
     * ordinal.
     */
    antialias(mask = Paint.ANTI_ALIAS_FLAG),

    devKernText(mask = Paint.DEV_KERN_TEXT_FLAG),

    dither(mask = Paint.DITHER_FLAG),

    embeddedBitmapText(mask = Paint.EMBEDDED_BITMAP_TEXT_FLAG),

    fakeBoldText(mask = Paint.FAKE_BOLD_TEXT_FLAG),

    filterBitmap(mask = Paint.FILTER_BITMAP_FLAG),

    linearText(mask = Paint.LINEAR_TEXT_FLAG),

    strikeThruText(mask = Paint.STRIKE_THRU_TEXT_FLAG),

    subpixelText(mask = Paint.SUBPIXEL_TEXT_FLAG),

    underlineText(mask = Paint.UNDERLINE_TEXT_FLAG),

}
