/*
 * Turns a stream of shaders into a stream of paints for a PaintViewDecoration, paired with a
 * stream of canvas shapes. Each ShaderViewDecoration call creates one anti-aliased Paint and
 * reuses it. Every new shader is written into that Paint before it is passed on, so observers
 * always receive the same instance.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader

import android.graphics.Shader
import org.melvovio.android.base.extensions.Paint
import org.melvovio.android.base.extensions.setAntiAliasFlag
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Emits the same result instance every time, mutated by each emitted value
private inline fun <T, M> Emitter<T>.mapMutable(
    mutableResult: M,
    crossinline mutateResult: M.(T) -> Unit,
): Emitter<M> = object : Emitter<M> {

    override fun observe(
        observer: (M) -> Unit,
    ): Detacher = this@mapMutable.observe { value ->
        mutableResult.mutateResult(value)
        // Observers get the shared instance, so a Paint kept for later shows the latest shader,
        // not the one that arrived with it.
        observer(mutableResult)
    }
}

fun ShaderViewDecoration(
    shaderEmitter: Emitter<Shader?>,
    canvasShapeEmitter: Emitter<CanvasShape?>,
): Emitter<PaintViewDecoration> = PaintViewDecoration.create(
    shaderEmitter.mapMutable(
        mutableResult = Paint {
            setAntiAliasFlag()
        }
    ) { newShader ->
        shader = newShader
    },
    canvasShapeEmitter,
)

/**
 * The shape stream comes from the receiver's canvasShape.
 */
fun ViewDecorations<in PaintViewDecoration>.shader(shader: Emitter<Shader>) = decoration(
    ShaderViewDecoration(
        shaderEmitter = shader,
        canvasShapeEmitter = canvasShape
    )
)
