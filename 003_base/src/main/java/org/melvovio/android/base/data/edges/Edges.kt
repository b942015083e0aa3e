package org.melvovio.android.base.data.edges

/**
 * The bounds of an area: its smallest and largest x and y.
 */
open class Edges<out T>(
    open val xMin: T,
    open val yMin: T,
    open val xMax: T,
    open val yMax: T,
) {

    /**
     * One value for all four edges.
     */
    constructor(all: T) : this(all, all, all, all)

    override fun equals(other: Any?): Boolean =
        other is Edges<*> && xMin == other.xMin && yMin == other.yMin && xMax == other.xMax && yMax == other.yMax

    override fun hashCode(): Int = listOf(xMin, yMin, xMax, yMax).hashCode()

    override fun toString(): String = "Edges(xMin=$xMin, yMin=$yMin, xMax=$xMax, yMax=$yMax)"

    companion object

}
