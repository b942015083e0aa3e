/*
 * Extension functions that set a TextView's ellipsize mode and marquee repeat count, each
 * returning the view for chaining. Every named ellipsize helper passes one TextUtils.TruncateAt
 * value to applyEllipsize.
 */
package org.melvovio.android.extensions.view.text

import android.text.TextUtils
import android.widget.TextView

@Deprecated("Use applyStartEllipsize() or other instead")
fun <TV : TextView> TV.applyEllipsize(
    ellipsize: TextUtils.TruncateAt,
): TV =
    apply { this.ellipsize = ellipsize }

fun <TV : TextView> TV.applyStartEllipsize(): TV =
    applyEllipsize(TextUtils.TruncateAt.START)

fun <TV : TextView> TV.applyMiddleEllipsize(): TV =
    applyEllipsize(TextUtils.TruncateAt.MIDDLE)

fun <TV : TextView> TV.applyEndEllipsize(): TV =
    applyEllipsize(TextUtils.TruncateAt.END)

fun <TV : TextView> TV.applyMarqueeEllipsize(): TV =
    applyEllipsize(TextUtils.TruncateAt.MARQUEE)

fun <TV : TextView> TV.applyEndSmallEllipsize(): TV =
    applyEllipsize(TextUtils.TruncateAt.END_SMALL)

/**
 * The default of -1 is the TextView value for repeating the marquee indefinitely.
 */
fun <TV : TextView> TV.applyMarqueeRepeatLimit(marqueeRepeatLimit: Int = -1): TV =
    apply { this.marqueeRepeatLimit = marqueeRepeatLimit }
