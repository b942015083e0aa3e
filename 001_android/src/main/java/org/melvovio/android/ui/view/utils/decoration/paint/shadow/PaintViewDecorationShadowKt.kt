/*
 * Wraps decoration emitters so that each emitted PaintViewDecoration gets a shadow on its paint
 * before reaching observers. One variant applies a fixed ShadowInfo on every emission. The other
 * reapplies a ButtonShadowInfo with a pressed fraction, taken from isPressed converted to a float
 * and smoothed over switchingDuration. Each shadow builder returns a ViewDecorations proxy and
 * runs configure on it. The proxy forwards context and canvasShape to the outer builder and routes
 * every registered decoration through the matching applyShadow.
 */
@file:JvmName("PaintViewDecorationShadowKt")

package org.melvovio.android.ui.view.utils.decoration.paint.shadow

import android.content.Context
import org.melvovio.android.ui.draw.ButtonShadowInfo
import org.melvovio.android.ui.draw.ShadowInfo
import org.melvovio.android.ui.draw.applyShadowInfo
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.android.utils.animation.smooth
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.toFloat
import org.melvovio.emitter.observing.value.possible.state.combine.combineWith

// Applies the shadow to each emitted decoration's paint before passing it on
fun Emitter<out PaintViewDecoration>.applyShadow(
    context: Context,
    info: ShadowInfo,
): Emitter<PaintViewDecoration> = object : Emitter<PaintViewDecoration> {
    // The source's Detacher is returned, so detaching also stops this forwarding.
    override fun attach(observer: (PaintViewDecoration) -> Unit): Detacher =
        this@applyShadow.attach { paintViewDecoration ->
            val paint = paintViewDecoration.paint
            paint.applyShadowInfo(
                context = context,
                shadowInfo = info
            )
            // The observer receives the same decoration instance, and only after applyShadowInfo
            // has run on its paint.
            observer(paintViewDecoration)
        }
}

/**
 * The outer builder accepts any ViewDecoration, so this PaintViewDecoration-only proxy can forward
 * to it.
 */
fun ViewDecorations<in ViewDecoration>.shadow(
    info: ShadowInfo,
    configure: ViewDecorations<in PaintViewDecoration>.() -> Unit
) = object : ViewDecorations<PaintViewDecoration> {
    override val context: Context
        get() = this@shadow.context

    override val canvasShape: Emitter<CanvasShape>
        get() = this@shadow.canvasShape

    override fun decoration(decoration: Emitter<out PaintViewDecoration>) =
        this@shadow.decoration(decoration.applyShadow(context, info))
}.configure()

fun Emitter<out PaintViewDecoration>.applyShadow(
    context: Context,
    isPressed: Emitter<Boolean>,
    info: ButtonShadowInfo
): Emitter<PaintViewDecoration> = combineWith(
    isPressed.toFloat().smooth(info.switchingDuration)
) { paintViewDecoration, pressedPercentage ->
    val paint = paintViewDecoration.paint
    paint.applyShadowInfo(
        context = context,
        buttonShadowInfo = info,
        upToDownPercentage = pressedPercentage
    )
    // The input decoration itself is emitted, with its paint updated.
    paintViewDecoration
}

/**
 * The proxy is the same as in the ShadowInfo overload, and one isPressed emitter drives every
 * decoration added in configure.
 */
fun ViewDecorations<in ViewDecoration>.shadow(
    isPressed: Emitter<Boolean>,
    info: ButtonShadowInfo,
    configure: ViewDecorations<in PaintViewDecoration>.() -> Unit
) = object : ViewDecorations<PaintViewDecoration> {
    override val context: Context
        get() = this@shadow.context

    override val canvasShape: Emitter<CanvasShape>
        get() = this@shadow.canvasShape

    override fun decoration(decoration: Emitter<out PaintViewDecoration>) =
        this@shadow.decoration(decoration.applyShadow(context, isPressed, info))
}.configure()
