/*
 * Builds fill decorations: each factory makes an anti-aliased Paint and hands it, with the canvas
 * shape emitter, to PaintViewDecoration.create. One overload takes a fixed tone, one an emitter of
 * tone functions and one an emitter of color ints. The emitter overloads keep a single Paint and
 * change it on every emission through mapMutable. Each fill or fillColor extension passes the
 * builder's context and canvasShape to the matching factory and registers the result with
 * decoration.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.fill

import android.content.Context
import org.melvovio.android.base.extensions.Paint
import org.melvovio.android.base.extensions.setAntiAliasFlag
import org.melvovio.android.base.extensions.setTone
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Maps each emitted value onto the same [mutableResult] instance
 * (changed by [mutateResult]) instead of creating a new one.
 */
private inline fun <T, R> Emitter<T>.mapMutable(
    mutableResult: R,
    crossinline mutateResult: R.(T) -> Unit,
): Emitter<R> = object : Emitter<R> {
    // The returned Detacher is the upstream one, so detaching it stops the mapping too.
    override fun observe(observer: (R) -> Unit): Detacher =
        this@mapMutable.observe { value ->
            mutableResult.mutateResult(value)
            // Every observer gets the same instance each time, so a kept reference changes when
            // the next value arrives.
            observer(mutableResult)
        }
}

/**
 * The tone is applied once when the Paint is built, and nothing here applies it again.
 */
fun FillViewDecoration(
    context: Context,
    tone: Context.() -> Int,
    canvasShapeEmitter: Emitter<CanvasShape>,
) = PaintViewDecoration.create(
    Paint {
        setAntiAliasFlag()
        setTone(context, tone)
    },
    canvasShapeEmitter
)

fun ViewDecorations<in PaintViewDecoration>.fill(
    tone: Context.() -> Int,
) = decoration(
    FillViewDecoration(
        context = context,
        tone = tone,
        canvasShapeEmitter = canvasShape
    )
)

/**
 * One Paint is made per decoration, and setTone runs on it for every emitted tone function.
 */
fun FillViewDecoration(
    context: Context,
    toneEmitter: Emitter<Context.() -> Int>,
    canvasShapeEmitter: Emitter<CanvasShape>,
) = PaintViewDecoration.create(
    toneEmitter.mapMutable(
        Paint {
            setAntiAliasFlag()
        }
    ) { tone ->
        setTone(context, tone)
    },
    canvasShapeEmitter
)

fun ViewDecorations<in PaintViewDecoration>.fill(
    tone: Emitter<Context.() -> Int>,
) = decoration(
    FillViewDecoration(
        context = context,
        toneEmitter = tone,
        canvasShapeEmitter = canvasShape
    )
)

/**
 * Color ints go straight into Paint.color, so no Context is needed.
 */
fun FillViewDecoration(
    colorEmitter: Emitter<Int>,
    canvasShapeEmitter: Emitter<CanvasShape>,
) = PaintViewDecoration.create(
    colorEmitter.mapMutable(
        Paint {
            setAntiAliasFlag()
        }
    ) { newColor ->
        color = newColor
    },
    canvasShapeEmitter
)

fun ViewDecorations<in PaintViewDecoration>.fillColor(
    color: Emitter<Int>,
) = decoration(
    FillViewDecoration(
        colorEmitter = color,
        canvasShapeEmitter = canvasShape
    )
)
