/*
 * Wraps a path getter as a path shape and calls the getter at every path read.
 */
@file:JvmName("PathCanvasShapeCreateExtensionsKt")

package org.melvovio.android.base.ui.shape

import android.graphics.Path

fun PathCanvasShape.Companion.create(
        getPath: () -> Path
) = object : PathCanvasShape() {

    override val path: Path
        get() = getPath()

}
