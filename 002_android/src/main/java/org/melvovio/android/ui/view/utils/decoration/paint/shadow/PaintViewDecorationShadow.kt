/*
 * Adds shadows to paint-based view decorations. The applyShadow extensions wrap a decoration
 * emitter so that each decoration's paint has its shadow set before the decoration is passed on.
 * The shadow builders give configure a child ViewDecorations that forwards context and shape to
 * the parent and wraps every decoration registered through it. One variant uses a fixed
 * ShadowInfo, and the other scales a ButtonShadowInfo by a smoothed pressed state.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shadow

import android.content.Context
import org.melvovio.android.ui.draw.ButtonShadowInfo
import org.melvovio.android.ui.draw.ShadowInfo
import org.melvovio.android.ui.draw.setShadowInfo
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.android.utils.animation.smooth
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.toFloat
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Fixed-shadow variant: the emitted decoration's paint is changed in place, and the same object is
 * passed on.
 */
fun Emitter<out PaintViewDecoration>.applyShadow(
    context: Context,
    info: ShadowInfo,
): Emitter<PaintViewDecoration> {
    val source = this
    return object : Emitter<PaintViewDecoration> {

        override fun observe(observer: (PaintViewDecoration) -> Unit): Detacher =
            source.observe { paintViewDecoration ->
                // The observer reference is released once the result has been delivered
                var observerLocal: ((PaintViewDecoration) -> Unit)? = observer
                val result: (PaintViewDecoration) -> Unit = { decoration -> observerLocal?.invoke(decoration) }
                paintViewDecoration.paint.setShadowInfo(
                    context = context,
                    info = info
                )
                // The shadow is set before delivery, so the observer only sees a paint that
                // already carries info.
                result(paintViewDecoration)
                observerLocal = null
            }

    }
}

fun ViewDecorations<in ViewDecoration>.shadow(
    info: ShadowInfo,
    configure: ViewDecorations<in PaintViewDecoration>.() -> Unit,
) = configure(
    object : ViewDecorations<PaintViewDecoration> {

        // Captured explicitly because inside this object `this` refers to the object itself, not
        // to the receiver it delegates to.
        private val parentDecorations = this@shadow

        override val context: Context
            get() = parentDecorations.context

        override val canvasShape: Emitter<CanvasShape>
            get() = parentDecorations.canvasShape

        // Each decoration added inside configure is wrapped with applyShadow before it reaches the
        // parent, so code in configure gets the shadow without applying it itself.
        override fun decoration(
            decoration: Emitter<out PaintViewDecoration>,
        ) = parentDecorations.decoration(
            decoration.applyShadow(
                context = context,
                info = info
            )
        )

    }
)

/**
 * Pressed variant: isPressed is converted to a float and smoothed over info.switchingDuration, and
 * each decoration is combined with the smoothed value, which setShadowInfo receives as
 * pressedPercentage.
 */
fun Emitter<out PaintViewDecoration>.applyShadow(
    context: Context,
    isPressed: Emitter<Boolean>,
    info: ButtonShadowInfo,
): Emitter<PaintViewDecoration> = combineWith(
    isPressed.toFloat().smooth(
        duration = info.switchingDuration
    )
) { paintViewDecoration, pressedPercentage ->
    paintViewDecoration.paint.setShadowInfo(
        context = context,
        info = info,
        pressedPercentage = pressedPercentage
    )
    paintViewDecoration
}

fun ViewDecorations<in ViewDecoration>.shadow(
    isPressed: Emitter<Boolean>,
    info: ButtonShadowInfo,
    configure: ViewDecorations<in PaintViewDecoration>.() -> Unit,
) = configure(
    object : ViewDecorations<PaintViewDecoration> {

        private val parentDecorations = this@shadow

        override val context: Context
            get() = parentDecorations.context

        override val canvasShape: Emitter<CanvasShape>
            get() = parentDecorations.canvasShape

        // Same forwarding as the fixed-shadow builder, except every wrapped decoration observes
        // the same isPressed emitter.
        override fun decoration(
            decoration: Emitter<out PaintViewDecoration>,
        ) = parentDecorations.decoration(
            decoration.applyShadow(
                isPressed = isPressed,
                info = info,
                context = context
            )
        )

    }
)
