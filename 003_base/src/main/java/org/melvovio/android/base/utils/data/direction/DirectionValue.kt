package org.melvovio.android.base.utils.data.direction

/**
 * Position along one axis.
 */
enum class DirectionValue {

    start,
    center,
    end,
    ;

    /**
     * start and end swapped; center stays.
     */
    val opposite: DirectionValue
        get() = when (this) {
            start -> end
            center -> center
            end -> start
        }

}
