package org.melvovio.android.base.utils.data.edges

/**
 * One value for each edge: start, top, end and bottom.
 */
interface Edges<out T> {

    val start: T
    val top: T
    val end: T
    val bottom: T

    companion object

}

/**
 * Edges holding the four given values.
 */
fun <T> Edges(
    start: T,
    top: T,
    end: T,
    bottom: T,
): Edges<T> = EdgesValues(start, top, end, bottom)

private data class EdgesValues<out T>(
    override val start: T,
    override val top: T,
    override val end: T,
    override val bottom: T,
) : Edges<T>
