/*
 * Shorthands that set a TextView's ellipsize mode, one per TextUtils.TruncateAt value: start,
 * middle, end or marquee.
 */
package org.melvovio.android.base.extensions.view.text

import android.text.TextUtils
import android.widget.TextView

fun TextView.setStartEllipsize() = setEllipsize(TextUtils.TruncateAt.START)

fun TextView.setMiddleEllipsize() = setEllipsize(TextUtils.TruncateAt.MIDDLE)

fun TextView.setEndEllipsize() = setEllipsize(TextUtils.TruncateAt.END)

fun TextView.setMarqueeEllipsize() = setEllipsize(TextUtils.TruncateAt.MARQUEE)
