package org.melvovio.android.base.data.edges

/**
 * Whether the point lies inside these edges, the edges themselves included.
 */
fun Edges<Int>.contains(x: Int, y: Int): Boolean =
    x in xMin..xMax && y in yMin..yMax
