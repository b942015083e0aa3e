/*
 * Describes a two-axis alignment, with each axis set to START, CENTER or END. It turns that
 * alignment into either an Android Gravity int or a concrete child rectangle inside the parent's
 * bounds. The presets are built by adding single-axis directions, and a non-CENTER value on the
 * right operand overrides the left. Horizontal START and END are relative to layout direction, so
 * both gravity resolution and apply read LayoutDirection.isLTR to map them to left or right.
 */
package org.melvovio.android.utils.data

import android.graphics.Rect
import android.os.Build
import android.view.Gravity

data class Direction(
    val horizontal: DirectionValue = DirectionValue.CENTER,
    val vertical: DirectionValue = DirectionValue.CENTER
) {

    companion object {

        val start = Direction(horizontal = DirectionValue.START)
        val end = Direction(horizontal = DirectionValue.END)
        val top = Direction(vertical = DirectionValue.START)
        val bottom = Direction(vertical = DirectionValue.END)
        val center = Direction()

        val startTop = start + top
        val startBottom = start + bottom
        val endTop = end + top
        val endBottom = end + bottom

        /**
         * Returns the absolute coordinate of the child's leading edge on one axis. Example with
         * parent 10..110 and child 30: START gives 10, CENTER gives 10 + (100 - 30) / 2 = 45, and
         * END gives 10 + 70 = 80. The division truncates. A child larger than the parent gives a
         * negative offset, so a centered child overhangs both sides.
         */
        private fun calcChildBegin(
            rtlValue: DirectionValue,
            childSize: Number,
            parentBegin: Number,
            parentEnd: Number
        ): Int {
            val parentBeginInt = parentBegin.toInt()
            val parentEndInt = parentEnd.toInt()
            val childSizeInt = childSize.toInt()
            val parentSize = parentEndInt - parentBeginInt
            val i = when (rtlValue) {
                DirectionValue.START -> 0
                DirectionValue.CENTER -> (parentSize - childSizeInt) / 2
                DirectionValue.END -> parentSize - childSizeInt
            }
            return parentBeginInt + i
        }
    }

    enum class DirectionValue {
        START,
        CENTER,
        END;

        val opposite: DirectionValue
            get() = when (this) {
                START -> END
                CENTER -> CENTER
                END -> START
            }

        /**
         * The right operand wins unless it is CENTER. So START + END gives END, while END + CENTER
         * keeps END.
         */
        operator fun plus(other: DirectionValue): DirectionValue = when (other) {
            DirectionValue.START -> START
            DirectionValue.CENTER -> this
            DirectionValue.END -> END
        }
    }

    fun resolveAndroidGravity(): Int =
        resolveAndroidHorizontalGravity() or resolveAndroidVerticalGravity()

    private fun resolveAndroidVerticalGravity(): Int =
        when (vertical) {
            DirectionValue.START -> Gravity.TOP
            DirectionValue.END -> Gravity.BOTTOM
            DirectionValue.CENTER -> Gravity.CENTER_VERTICAL
        }

    private fun resolveAndroidHorizontalGravity(): Int {
        if (horizontal == DirectionValue.CENTER) {
            return Gravity.CENTER_HORIZONTAL
        }
        // Relative START and END gravity only exist from API 17, so older versions fall through to
        // the left/right choice below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return if (horizontal == DirectionValue.START) {
                Gravity.START
            } else {
                Gravity.END
            }
        }
        // Without relative gravity support, resolve start/end to left/right manually
        return if (horizontal == DirectionValue.START) {
            if (LayoutDirection.isLTR) Gravity.LEFT else Gravity.RIGHT
        } else {
            if (LayoutDirection.isLTR) Gravity.RIGHT else Gravity.LEFT
        }
    }

    operator fun plus(other: Direction): Direction =
        Direction(
            horizontal = horizontal + other.horizontal,
            vertical = vertical + other.vertical
        )

    fun apply(
        width: Int,
        height: Int,
        parentLeft: Int,
        parentTop: Int,
        parentRight: Int,
        parentBottom: Int,
        result: Rect
    ) {
        // In RTL the horizontal value is mirrored, so START puts the child against the parent's
        // right edge. The vertical axis is never mirrored.
        val value = if (LayoutDirection.isLTR) {
            horizontal
        } else {
            horizontal.opposite
        }
        val left = calcChildBegin(value, width, parentLeft, parentRight)
        val top = calcChildBegin(vertical, height, parentTop, parentBottom)
        result.set(left, top, left + width, top + height)
    }
}
