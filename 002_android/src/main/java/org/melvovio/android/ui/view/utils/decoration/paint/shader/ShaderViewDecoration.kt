/*
 * Supplies a paint decoration whose Paint takes its shader from an emitter. ShaderViewDecoration
 * wraps the shader emitter in a Paint emitter and hands it, with the shape emitter, to
 * PaintViewDecoration.create. The shader extension feeds it the builder's own canvasShape.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader

import android.graphics.Paint
import android.graphics.Shader
import org.melvovio.android.extensions.Paint
import org.melvovio.android.extensions.setAntiAliasFlag
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun ShaderViewDecoration(
    shaderEmitter: Emitter<Shader>,
    canvasShapeEmitter: Emitter<CanvasShape>
): Emitter<PaintViewDecoration> {
    // One Paint instance is reused and updated with every new shader
    val paint = Paint { setAntiAliasFlag() }
    return PaintViewDecoration.create(
        object : Emitter<Paint> {
            // Each observer gets its own shaderEmitter subscription, ended by the returned
            // Detacher, but all share one paint, so a newer shader overwrites what every observer
            // holds.
            override fun observe(observer: (Paint) -> Unit): Detacher =
                shaderEmitter.observe { shader ->
                    paint.shader = shader
                    // The observer runs only after the shader is assigned, so it always receives
                    // the paint with the latest shader.
                    observer(paint)
                }
        },
        canvasShapeEmitter
    )
}

fun ViewDecorations<PaintViewDecoration>.shader(
    shader: Emitter<Shader>
) = decoration(ShaderViewDecoration(shader, canvasShape))
