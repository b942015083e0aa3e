package org.melvovio.android.utils.data

/**
 * One of the four sides of a box; START and END follow the layout direction.
 */
enum class Side {

    TOP, BOTTOM, START, END;

    /**
     * The unit step that points from the centre to this side on screen: x to the right, y down.
     * START and END are resolved with [LayoutDirection], so END is (1, 0) left to right and
     * (-1, 0) right to left.
     */
    data class SideDirection(
        val x: Float,
        val y: Float,
    )

    val opposite: Side
        get() = when (this) {
            TOP -> BOTTOM
            BOTTOM -> TOP
            START -> END
            END -> START
        }

    /**
     * True for TOP and BOTTOM, the sides that lie across the vertical axis.
     */
    val vertical: Boolean
        get() = this == TOP || this == BOTTOM

    val direction: SideDirection
        get() = when (this) {
            TOP -> SideDirection(0f, -1f)
            BOTTOM -> SideDirection(0f, 1f)
            START -> SideDirection(if (LayoutDirection.isLTR) -1f else 1f, 0f)
            END -> SideDirection(if (LayoutDirection.isLTR) 1f else -1f, 0f)
        }

    companion object {

        /**
         * Lower-case names of the sides, for callers that write `Side.end`.
         */
        val top = TOP
        val bottom = BOTTOM
        val start = START
        val end = END

    }

}
