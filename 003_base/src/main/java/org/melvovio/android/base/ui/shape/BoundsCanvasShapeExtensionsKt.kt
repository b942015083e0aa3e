/*
 * Makes an emitter that, for each bounds value received, sets it on this same shape and then hands
 * the shape to the observer.
 */
@file:JvmName("BoundsCanvasShapeExtensionsKt")

package org.melvovio.android.base.ui.shape

import org.melvovio.android.base.data.edges.Edges
import org.melvovio.emitter.Emitter

fun <C : BoundsCanvasShape> C.withBounds(
        bounds: Emitter<Edges<Int>>,
): Emitter<C> = Emitter<C> { observer ->
    bounds.observe { boundsEdgesOld ->
        this.bounds = boundsEdgesOld
        observer(this)
    }
}
