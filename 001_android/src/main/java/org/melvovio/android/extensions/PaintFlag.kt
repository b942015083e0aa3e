/*
 * Lists the android.graphics.Paint flag constants, with each entry holding its bit in mask so
 * several entries can be OR-ed together into one Paint flags value.
 */
package org.melvovio.android.extensions

import android.graphics.Paint

enum class PaintFlag(
    val mask: Int
) {

    ANTI_ALIAS(Paint.ANTI_ALIAS_FLAG),
    DEV_KERN_TEXT(Paint.DEV_KERN_TEXT_FLAG),
    DITHER(Paint.DITHER_FLAG),
    EMBEDDED_BITMAP_TEXT(Paint.EMBEDDED_BITMAP_TEXT_FLAG),
    FAKE_BOLD_TEXT(Paint.FAKE_BOLD_TEXT_FLAG),
    FILTER_BITMAP(Paint.FILTER_BITMAP_FLAG),
    LINEAR_TEXT(Paint.LINEAR_TEXT_FLAG),
    STRIKE_THRU_TEXT(Paint.STRIKE_THRU_TEXT_FLAG),
    SUBPIXEL_TEXT(Paint.SUBPIXEL_TEXT_FLAG),
    UNDERLINE_TEXT(Paint.UNDERLINE_TEXT_FLAG);
}
