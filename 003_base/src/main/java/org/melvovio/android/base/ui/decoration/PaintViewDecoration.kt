/*
 * Builds emitters of PaintViewDecoration from an emitted shape and a fixed or emitted paint. Each
 * overload creates one decoration and mutates it per emission, so subscribers always receive the
 * same instance.
 */
package org.melvovio.android.base.ui.decoration

import android.graphics.Paint
import org.melvovio.android.base.ui.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Paint is set once here, and only the shape changes on later emissions.
 */
fun ViewDecorations.paint(
    shape: Emitter<out CanvasShape>,
    paint: Paint,
): Emitter<PaintViewDecoration> = PaintViewDecoration()
    .apply { this.paint = paint }
    .let { decoration -> shape.map { decoration.apply { this.shape = it } } }

fun ViewDecorations.paint(
    shape: Emitter<out CanvasShape>,
    paint: Emitter<out Paint>,
): Emitter<PaintViewDecoration> = PaintViewDecoration()
    .let { decoration ->
        // Combines the latest shape with every paint value, reusing one decoration instance
        shape.map { shape0 ->
            paint.map { paint0 ->
                decoration.apply {
                    // Both fields are reassigned on each paint emission.
                    this.shape = shape0
                    this.paint = paint0
                }
            }
        }
    }
    .collapse()
