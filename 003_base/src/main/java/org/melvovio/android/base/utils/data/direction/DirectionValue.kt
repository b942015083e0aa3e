package org.melvovio.android.base.utils.data.direction

/**
 * Placement along one axis.
 */
enum class DirectionValue {

    start,
    center,
    end;

    /**
     * start and end swap; center stays.
     */
    val opposite: DirectionValue
        get() = when (this) {
            start -> end
            center -> center
            end -> start
        }

}
