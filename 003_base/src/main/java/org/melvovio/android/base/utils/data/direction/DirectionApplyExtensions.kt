/*
 * Positions a child rectangle inside parent bounds according to a Direction, computing the left
 * and top offsets per axis and writing them into a caller-supplied Rect.
 */
package org.melvovio.android.base.utils.data.direction

import android.graphics.Rect
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection

/**
 * Numbers are truncated with toInt, and center halves the free space with integer division, e.g.
 * parent 0 to 100 and child 30 give 0 + 70/2 = 35; a child wider than the parent yields a begin
 * before parentBegin.
 */
private fun DirectionValue.calcChildBegin(
        childSize: Number,
        parentBegin: Number,
        parentEnd: Number
): Int = parentBegin.toInt()
        .plus(when (this) {
            DirectionValue.start -> 0
            DirectionValue.center -> parentEnd.toInt().minus(parentBegin.toInt()).minus(childSize.toInt()).div(2)
            DirectionValue.end -> parentEnd.toInt().minus(parentBegin.toInt()).minus(childSize.toInt())
        })

fun Direction.apply(
        width: Int,
        height: Int,
        parentLeft: Int,
        parentTop: Int,
        parentRight: Int,
        parentBottom: Int,
        result: Rect
) {
    // In right-to-left locales start and end are mirrored
    val localeHorizontal = if (LocaleDirection.isLTR) horizontal else horizontal.opposite
    val left = localeHorizontal.calcChildBegin(
            childSize = width,
            parentBegin = parentLeft,
            parentEnd = parentRight
    )
    val top = vertical.calcChildBegin(
            childSize = height,
            parentBegin = parentTop,
            parentEnd = parentBottom
    )
    result.set(left, top, left + width, top + height)
}
