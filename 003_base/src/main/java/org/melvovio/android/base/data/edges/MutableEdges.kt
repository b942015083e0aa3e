package org.melvovio.android.base.data.edges

/**
 * Edges that can be changed in place.
 */
class MutableEdges<T>(
    override var xMin: T,
    override var yMin: T,
    override var xMax: T,
    override var yMax: T,
) : Edges<T>(xMin, yMin, xMax, yMax)
