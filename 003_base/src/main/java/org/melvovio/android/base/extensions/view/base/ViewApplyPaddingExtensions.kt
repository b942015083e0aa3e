/*
 * Reads and writes a view's padding as start, top, end and bottom, mapping start and end to the
 * physical left and right sides by the locale direction from LocaleDirection rather than by the
 * view's own layout direction. Getters return raw pixel ints, Px wrappers and one combined Insets
 * value. Every setter ends in the four-value Number overload, which does the left/right mapping in
 * one place. Single-side setters read back the other three sides first, so only one side changes.
 * Px and Insets overloads resolve their values with the view's context before reaching that
 * overload.
 */
package org.melvovio.android.base.extensions.view.base

import android.view.View
// The platform's own View.paddingStart/paddingEnd (view direction) win over this file's
// extensions (locale direction) by plain name, so the reads below go through these aliases.
import org.melvovio.android.base.extensions.view.base.paddingEnd as localePaddingEnd
import org.melvovio.android.base.extensions.view.base.paddingStart as localePaddingStart
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.utils.data.getter.px.Px
import org.melvovio.android.base.utils.data.getter.px.px
import org.melvovio.android.base.utils.data.insets.Insets

/**
 * In a right-to-left locale this returns paddingRight, so with paddingLeft 4 and paddingRight 12
 * the start padding is 12.
 */
val View.paddingStart: Int
    get() = if (LocaleDirection.isLTR()) {
        paddingLeft
    } else {
        paddingRight
    }

val View.paddingEnd: Int
    get() = if (LocaleDirection.isLTR()) {
        paddingRight
    } else {
        paddingLeft
    }

/**
 * Left plus right, so the sum is the same whichever direction is active.
 */
val View.paddingHorizontalSum: Int
    get() = paddingLeft + paddingRight

val View.paddingVerticalSum: Int
    get() = paddingTop + paddingBottom

/**
 * Reads through the locale alias, so the wrapped value is the same side that setPaddingStart
 * writes.
 */
val View.paddingStartPx: Px
    get() = localePaddingStart.px

val View.paddingTopPx: Px
    get() = paddingTop.px

val View.paddingEndPx: Px
    get() = localePaddingEnd.px

val View.paddingBottomPx: Px
    get() = paddingBottom.px

val View.paddingHorizontalSumPx: Px
    get() = paddingHorizontalSum.px

val View.paddingVerticalSumPx: Px
    get() = paddingVerticalSum.px

val View.paddingInsets: Insets
    get() = Insets(
        start = paddingStartPx,
        top = paddingTopPx,
        end = paddingEndPx,
        bottom = paddingBottomPx
    )

/**
 * Numbers are cut down by toInt, so 2.7 becomes 2. The platform call returns nothing, so let hands
 * back the view and calls can be chained.
 */
fun View.setPadding(
    start: Number,
    top: Number,
    end: Number,
    bottom: Number
) = setPadding(
    /* left = */ (if (LocaleDirection.isLTR()) start else end).toInt(),
    /* top = */ top.toInt(),
    /* right = */ (if (LocaleDirection.isLTR()) end else start).toInt(),
    /* bottom = */ bottom.toInt()
).let { this }

fun View.setPadding(
    horizontal: Number,
    vertical: Number
) = setPadding(
    /* start = */ horizontal,
    /* top = */ vertical,
    /* end = */ horizontal,
    /* bottom = */ vertical
)

fun View.setPadding(
    padding: Number
) = setPadding(
    /* horizontal = */ padding,
    /* vertical = */ padding
)

/**
 * The end side is read through the locale alias. That maps it back to the same physical side it
 * came from, so it stays unchanged while only start is replaced.
 */
fun View.setPaddingStart(
    paddingStart: Number
) = setPadding(
    /* start = */ paddingStart,
    /* top = */ paddingTop,
    /* end = */ localePaddingEnd,
    /* bottom = */ paddingBottom
)

fun View.setPaddingTop(
    paddingTop: Number
) = setPadding(
    /* start = */ localePaddingStart,
    /* top = */ paddingTop,
    /* end = */ localePaddingEnd,
    /* bottom = */ paddingBottom
)

fun View.setPaddingEnd(
    paddingEnd: Number
) = setPadding(
    /* start = */ localePaddingStart,
    /* top = */ paddingTop,
    /* end = */ paddingEnd,
    /* bottom = */ paddingBottom
)

fun View.setPaddingBottom(
    paddingBottom: Number
) = setPadding(
    /* start = */ localePaddingStart,
    /* top = */ paddingTop,
    /* end = */ localePaddingEnd,
    /* bottom = */ paddingBottom
)

fun View.setPaddingHorizontal(
    paddingHorizontal: Number
) = setPadding(
    /* start = */ paddingHorizontal,
    /* top = */ paddingTop,
    /* end = */ paddingHorizontal,
    /* bottom = */ paddingBottom
)

fun View.setPaddingVertical(
    paddingVertical: Number
) = setPadding(
    /* start = */ localePaddingStart,
    /* top = */ paddingVertical,
    /* end = */ localePaddingEnd,
    /* bottom = */ paddingVertical
)

/**
 * Each Px is resolved with this view's context before the four values go on to the other
 * setPadding overloads.
 */
fun View.setPadding(
    start: Px,
    top: Px,
    end: Px,
    bottom: Px
) = setPadding(
    /* start = */ start.invoke(context),
    /* top = */ top.invoke(context),
    /* end = */ end.invoke(context),
    /* bottom = */ bottom.invoke(context)
)

fun View.setPadding(
    horizontal: Px,
    vertical: Px
) = setPadding(
    /* horizontal = */ horizontal.invoke(context),
    /* vertical = */ vertical.invoke(context)
)

fun View.setPadding(
    padding: Px
) = setPadding(
    /* padding = */ padding.invoke(context)
)

fun View.setPaddingStart(
    paddingStartPx: Px
) = setPaddingStart(
    /* paddingStart = */ paddingStartPx.invoke(context)
)

fun View.setPaddingTop(
    paddingTopPx: Px
) = setPaddingTop(
    /* paddingTop = */ paddingTopPx.invoke(context)
)

fun View.setPaddingEnd(
    paddingEndPx: Px
) = setPaddingEnd(
    /* paddingEnd = */ paddingEndPx.invoke(context)
)

fun View.setPaddingBottom(
    paddingBottomPx: Px
) = setPaddingBottom(
    /* paddingBottom = */ paddingBottomPx.invoke(context)
)

fun View.setPaddingHorizontal(
    paddingHorizontalPx: Px
) = setPaddingHorizontal(
    /* paddingHorizontal = */ paddingHorizontalPx.invoke(context)
)

fun View.setPaddingVertical(
    paddingVerticalPx: Px
) = setPaddingVertical(
    /* paddingVertical = */ paddingVerticalPx.invoke(context)
)

/**
 * Passes the four Insets sides on side by side, so start and end keep the locale mapping that
 * paddingInsets used when it built them.
 */
fun View.setPadding(
    insets: Insets
) = setPadding(
    /* start = */ insets.start,
    /* top = */ insets.top,
    /* end = */ insets.end,
    /* bottom = */ insets.bottom
)
