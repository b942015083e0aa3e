/*
 * Sets a TextView's paint flags from PaintFlag values. The vararg form replaces the whole flag
 * set. setPaintFlag instead derives the new value from the current paintFlags through useFlag.
 * Each named helper forwards one PaintFlag constant to setPaintFlag.
 */
package org.melvovio.android.base.extensions.view.text

import android.widget.TextView
import org.melvovio.android.base.extensions.PaintFlag
import org.melvovio.base.extensions.number.accept
import org.melvovio.base.extensions.number.useFlag

/**
 * Folds every mask into one value with accept, starting from 0, then overwrites paintFlags;
 * calling it with no flags sets 0.
 */
fun TextView.setPaintFlags(vararg flags: PaintFlag) =
    setPaintFlags(
        flags.fold(0) { acc, flag -> acc accept flag.mask }
    )

/**
 * Reads paintFlags at call time and hands them, with flag and add, to useFlag, writing back its
 * result, so earlier flag changes feed into the new value.
 */
fun TextView.setPaintFlag(
    flag: Int,
    add: Boolean = true
) = setPaintFlags(
    paintFlags.useFlag(flag, add)
)

fun TextView.setPaintFlag(
    flag: PaintFlag,
    add: Boolean = true
) = setPaintFlag(flag.mask, add)

fun TextView.setPaintAntiAliasFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.antialias, add)

fun TextView.setPaintDevKernTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.devKernText, add)

fun TextView.setPaintDitherFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.dither, add)

fun TextView.setPaintEmbeddedBitmapTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.embeddedBitmapText, add)

fun TextView.setPaintFakeBoldTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.fakeBoldText, add)

fun TextView.setPaintFilterBitmapFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.filterBitmap, add)

fun TextView.setPaintLinearTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.linearText, add)

fun TextView.setPaintStrikeThruTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.strikeThruText, add)

fun TextView.setPaintSubpixelTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.subpixelText, add)

fun TextView.setPaintUnderlineTextFlag(
    add: Boolean = true
) = setPaintFlag(PaintFlag.underlineText, add)
