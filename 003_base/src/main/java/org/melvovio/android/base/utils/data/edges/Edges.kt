package org.melvovio.android.base.utils.data.edges

/**
 * One value for each edge: start, top, end and bottom.
 */
data class Edges<out T>(
    val start: T,
    val top: T,
    val end: T,
    val bottom: T,
) {

    companion object

}
