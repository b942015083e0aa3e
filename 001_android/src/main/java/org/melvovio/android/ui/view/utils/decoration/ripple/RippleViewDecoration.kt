/*
 * Builds a ripple decoration stream around one RipplesPull that keeps the ripple state. Shape
 * changes and touch events both go into it, are merged by FunnelEmitter and collapse, and each
 * merged change emits RipplesPull as the decoration.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple

import android.content.Context
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.mapMutable
import org.melvovio.emitter.observing.value.possible.state.collapse
import org.melvovio.emitter.observing.value.possible.state.FunnelEmitter

fun RippleViewDecoration(
    context: Context,
    info: RippleInfo,
    canvasShapeEmitter: Emitter<out CanvasShape>,
    touchEventsEmitter: Emitter<TouchEvent>,
): Emitter<ViewDecoration> {
    // One instance is shared by both input mappings and the output.
    val ripples = RipplesPull(
        context = context,
        rippleInfo = info
    )
    return FunnelEmitter(
        listOf(
            canvasShapeEmitter.mapMutable(ripples, RipplesPull::canvasShape::set),
            touchEventsEmitter.mapMutable(ripples) { ripples.onTouchEvent(it) },
        )
    )
        .collapse()
        // RipplesPull is itself the decoration; every change re-emits it
        .mapMutable(ripples) {}
}

/**
 * Takes context and canvasShape from the builder, so the caller gives only the style and touch
 * source.
 */
fun ViewDecorations<in ViewDecoration>.ripple(
    info: RippleInfo,
    touchEvents: Emitter<TouchEvent>,
) = decoration(
    RippleViewDecoration(
        context = context,
        info = info,
        canvasShapeEmitter = canvasShape,
        touchEventsEmitter = touchEvents,
    )
)
