/*
 * Extension functions that write a TextView's paint flags and return the same view so calls can
 * chain. Each single-flag helper passes a PaintFlag to the PaintFlag overload of applyPaintFlag,
 * which unwraps its mask for the Int overload. That overload reads the current paintFlags,
 * combines them with the mask through applyFlag and add, and writes the result through the Int
 * applyPaintFlags, the only place setPaintFlags is called.
 */
package org.melvovio.android.extensions.view.text

import android.widget.TextView
import org.melvovio.android.extensions.PaintFlag
import org.melvovio.base.extensions.number.accept
import org.melvovio.base.extensions.number.applyFlag

@Deprecated("Use applyPaintFlags(vararg flags: PaintFlag) instead")
fun <TV : TextView> TV.applyPaintFlags(
    flags: Int,
): TV =
    apply { setPaintFlags(flags) }

/**
 * This replaces the flags rather than merging them: the current paintFlags are never read, and the
 * masks are folded with accept starting from 0. With no arguments the fold returns 0, so every
 * paint flag is cleared.
 */
fun <TV : TextView> TV.applyPaintFlags(
    vararg flags: PaintFlag,
): TV =
    flags.fold(0) { acc, flag -> acc accept flag.mask }
        .let { applyPaintFlags(it) }

/**
 * The current paintFlags are read at call time, so the result builds on flags set by earlier
 * calls.
 */
@Deprecated("Use applyPaintFlag(flag: PaintFlag, add: Boolean = true) instead")
fun <TV : TextView> TV.applyPaintFlag(
    flag: Int,
    add: Boolean = true,
): TV =
    paintFlags.applyFlag(flag, add)
        .let { applyPaintFlags(it) }

@Deprecated("Use applyPaintAntiAliasFlag(add: Boolean = true) or other instead")
fun <TV : TextView> TV.applyPaintFlag(
    flag: PaintFlag,
    add: Boolean = true,
): TV =
    applyPaintFlag(flag = flag.mask, add = add)

fun <TV : TextView> TV.applyPaintAntiAliasFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.ANTI_ALIAS, add)

fun <TV : TextView> TV.applyPaintDevKernTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.DEV_KERN_TEXT, add)

fun <TV : TextView> TV.applyPaintDitherFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.DITHER, add)

fun <TV : TextView> TV.applyPaintEmbeddedBitmapTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.EMBEDDED_BITMAP_TEXT, add)

fun <TV : TextView> TV.applyPaintFakeBoldTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.FAKE_BOLD_TEXT, add)

fun <TV : TextView> TV.applyPaintFilterBitmapFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.FILTER_BITMAP, add)

fun <TV : TextView> TV.applyPaintLinearTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.LINEAR_TEXT, add)

fun <TV : TextView> TV.applyPaintStrikeThruTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.STRIKE_THRU_TEXT, add)

fun <TV : TextView> TV.applyPaintSubpixelTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.SUBPIXEL_TEXT, add)

fun <TV : TextView> TV.applyPaintUnderlineTextFlag(add: Boolean = true) =
    applyPaintFlag(PaintFlag.UNDERLINE_TEXT, add)
