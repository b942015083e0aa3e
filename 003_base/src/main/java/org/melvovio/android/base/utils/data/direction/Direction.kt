/*
 * Nine-value enum of anchor positions, each built from a horizontal and a vertical DirectionValue
 * component that default to center; transpose swaps the axes and reverse mirrors both.
 */
package org.melvovio.android.base.utils.data.direction

import org.melvovio.android.base.utils.data.Reversable
import org.melvovio.android.base.utils.data.Transposable

enum class Direction(
        val horizontal: DirectionValue = DirectionValue.center,
        val vertical: DirectionValue = DirectionValue.center
): Transposable<Direction>,
        Reversable<Direction> {

    /**
     * Both components are left at their center default.
     */
    center,
    start(horizontal = DirectionValue.start),
    end(horizontal = DirectionValue.end),
    top(vertical = DirectionValue.start),
    bottom(vertical = DirectionValue.end),
    startTop(horizontal = DirectionValue.start, vertical = DirectionValue.start),
    startBottom(horizontal = DirectionValue.start, vertical = DirectionValue.end),
    endTop(horizontal = DirectionValue.end, vertical = DirectionValue.start),
    endBottom(horizontal = DirectionValue.end, vertical = DirectionValue.end);

    companion object;

    /**
     * Mirrors across the startTop to endBottom diagonal: start becomes top and end becomes bottom,
     * the two diagonal corners stay put, and startBottom trades places with endTop.
     */
    override fun transpose(): Direction = when (this) {
        Direction.start -> Direction.top
        Direction.end -> Direction.bottom
        Direction.top -> Direction.start
        Direction.bottom -> Direction.end
        Direction.center -> Direction.center
        Direction.startTop -> Direction.startTop
        Direction.startBottom -> Direction.endTop
        Direction.endTop -> Direction.startBottom
        Direction.endBottom -> Direction.endBottom
    }

    /**
     * Flips every non-center component, so startBottom becomes endTop and top becomes bottom,
     * while center stays center.
     */
    override fun reverse(): Direction = when (this) {
        Direction.start -> Direction.end
        Direction.end -> Direction.start
        Direction.top -> Direction.bottom
        Direction.bottom -> Direction.top
        Direction.center -> Direction.center
        Direction.startTop -> Direction.endBottom
        Direction.startBottom -> Direction.endTop
        Direction.endTop -> Direction.startBottom
        Direction.endBottom -> Direction.startTop
    }

}
