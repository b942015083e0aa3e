/*
 * Reads and writes a View's padding by start and end, where start and end follow the app-wide
 * LayoutDirection.isLTR flag rather than the view's own layout direction. The getters map left and
 * right to start and end, and wrap the values as Px or as an Insets. The Number setters all end in
 * the four-argument applyPadding, which maps start and end back to left and right and calls
 * setPadding. The Px overloads first turn each value into a Number using the view's context. Every
 * setter returns the receiver so calls can be chained.
 */
package org.melvovio.android.extensions.view.base

import android.view.View
// The platform's own View.paddingStart/paddingEnd (view direction) win over this file's
// extensions (locale direction) by plain name, so the reads below go through these aliases.
import org.melvovio.android.extensions.view.base.paddingEnd as localePaddingEnd
import org.melvovio.android.extensions.view.base.paddingStart as localePaddingStart
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.insets.Insets

/**
 * Left-to-right gives paddingLeft and right-to-left gives paddingRight, which is the inverse of
 * the swap in the four-argument applyPadding.
 */
val View.paddingStart: Int
        get() = if (LayoutDirection.isLTR) paddingLeft else paddingRight

val View.paddingEnd: Int
    get() = if (LayoutDirection.isLTR) paddingRight else paddingLeft

/**
 * Direction does not matter for sums, so the raw left and right values are added.
 */
val View.paddingHorizontalSum: Int
    get() = paddingLeft + paddingRight

val View.paddingVerticalSum: Int
    get() = paddingTop + paddingBottom

val View.paddingStartPx
    get() = localePaddingStart.asPx

val View.paddingTopPx
    get() = paddingTop.asPx

val View.paddingEndPx
    get() = localePaddingEnd.asPx

val View.paddingBottomPx
    get() = paddingBottom.asPx

val View.paddingVerticalSumPx
    get() = paddingVerticalSum.asPx

val View.paddingHorizontalSumPx
    get() = paddingHorizontalSum.asPx

/**
 * Start and end are read through the locale-based getters, so in right-to-left mode start holds
 * paddingRight.
 */
val View.paddingInsets
    get() = Insets(
        start = paddingStartPx,
        top = paddingTopPx,
        end = paddingEndPx,
        bottom = paddingBottomPx
    )


/**
 * In right-to-left mode, start = 8 and end = 2 become setPadding(2, top, 8, bottom), so start
 * lands on the right edge.
 */
fun <V : View> V.applyPadding(
        start: Number,
        top: Number,
        end: Number,
        bottom: Number
): V = apply {
    val startPadding: Number
    val endPadding: Number
    // Without this swap, a start value would always go to the left edge, and a getter-then-setter
    // round trip in right-to-left mode would swap left and right.
    if (LayoutDirection.isLTR) {
        startPadding = start
        endPadding = end
    } else {
        startPadding = end
        endPadding = start
    }
    // setPadding takes left, top, right, bottom as Int, and toInt() drops any fraction, so 2.7
    // becomes 2.
    setPadding(
            startPadding.toInt(),
            top.toInt(),
            endPadding.toInt(),
            bottom.toInt()
    )
}

fun <V : View> V.applyPadding(
        horizontal: Number,
        vertical: Number
): V = applyPadding(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical
)

fun <V : View> V.applyPadding(
        padding: Number
): V = applyPadding(
        horizontal = padding,
        vertical = padding
)

/**
 * The other three sides are read through the same locale getters. In right-to-left mode with left
 * = 4 and right = 10, end reads 4, the swap sends it back to the left edge, and the untouched
 * sides stay where they were.
 */
fun <V : View> V.applyPaddingStart(
        paddingStart: Number
): V = applyPadding(
        start = paddingStart,
        top = paddingTop,
        end = localePaddingEnd,
        bottom = paddingBottom
)

fun <V : View> V.applyPaddingTop(
        paddingTop: Number
): V = applyPadding(
        start = localePaddingStart,
        top = paddingTop,
        end = localePaddingEnd,
        bottom = paddingBottom
)

fun <V : View> V.applyPaddingEnd(
        paddingEnd: Number
): V = applyPadding(
        start = localePaddingStart,
        top = paddingTop,
        end = paddingEnd,
        bottom = paddingBottom
)

fun <V : View> V.applyPaddingBottom(
        paddingBottom: Number
): V = applyPadding(
        start = localePaddingStart,
        top = paddingTop,
        end = localePaddingEnd,
        bottom = paddingBottom
)

/**
 * Start and end get the same value here, so the right-to-left swap has no effect.
 */
fun <V : View> V.applyPaddingHorizontal(
        paddingHorizontal: Number
): V = applyPadding(
        start = paddingHorizontal,
        end = paddingHorizontal,
        top = paddingTop,
        bottom = paddingBottom
)

fun <V : View> V.applyPaddingVertical(
        paddingVertical: Number
): V = applyPadding(
        top = paddingVertical,
        bottom = paddingVertical,
        start = localePaddingStart,
        end = localePaddingEnd
)

/**
 * Each Px is read only inside with(context), and the Number overload then applies the same
 * direction mapping.
 */
fun <V : View> V.applyPadding(
        start: Px,
        top: Px,
        end: Px,
        bottom: Px
): V = with(context) {
    // Each Px is invoked with this view's context to obtain a Number, then the Number
    // overload applies it.
    applyPadding(
            start = start(this),
            top = top(this),
            end = end(this),
            bottom = bottom(this)
    )
}

fun <V : View> V.applyPadding(
        horizontal: Px,
        vertical: Px
): V = with(context) {
    applyPadding(
            horizontal = horizontal(this),
            vertical = vertical(this)
    )
}

fun <V : View> V.applyPadding(
        padding: Px
): V = with(context) {
    applyPadding(
            padding = padding(this)
    )
}

fun <V : View> V.applyPaddingStart(
        paddingStartPx: Px
): V = with(context) {
    applyPaddingStart(
            paddingStart = paddingStartPx(this)
    )
}

fun <V : View> V.applyPaddingTop(
        paddingTopPx: Px
): V = with(context) {
    applyPaddingTop(
            paddingTop = paddingTopPx(this)
    )
}

fun <V : View> V.applyPaddingEnd(
        paddingEndPx: Px
): V = with(context) {
    applyPaddingEnd(
            paddingEnd = paddingEndPx(this)
    )
}

fun <V : View> V.applyPaddingBottom(
        paddingBottomPx: Px
): V = with(context) {
    applyPaddingBottom(
            paddingBottom = paddingBottomPx(this)
    )
}

fun <V : View> V.applyPaddingHorizontal(
        paddingHorizontalPx: Px
): V = with(context) {
    applyPaddingHorizontal(
            paddingHorizontal = paddingHorizontalPx(this)
    )
}

fun <V : View> V.applyPaddingVertical(
        paddingVerticalPx: Px
): V = with(context) {
    applyPaddingVertical(
            paddingVertical = paddingVerticalPx(this)
    )
}

/**
 * Each Insets field is passed as it stands, so the overload chosen depends on the declared type of
 * the Insets fields.
 */
fun <V : View> V.applyPadding(
    insets: Insets
) = applyPadding(
    start = insets.start,
    top = insets.top,
    end = insets.end,
    bottom = insets.bottom
)
