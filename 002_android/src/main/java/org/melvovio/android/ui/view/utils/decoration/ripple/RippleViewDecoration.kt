/*
 * Draws touch ripples over a view. A down event inside the current canvas shape starts a ripple,
 * an up or cancel event cancels every ripple, and draw paints only the busy ones. Ripples are
 * pooled, reused once no longer busy, and capped at eight. Shape and touch updates, and each
 * ripple's own emissions, are observed only while isObserving is true, which the attach hooks
 * toggle. Any ripple emission re-emits this decoration to its observers.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple

import android.content.Context
import android.graphics.Canvas
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.extensions.view.touch.TouchEventType
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.ripple.item.Ripple
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.ObservingEmitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

internal class RippleViewDecoration(
        private val context: Context,
        private val info: RippleInfo,
        canvasShapeEmitter: Emitter<CanvasShape>,
        touchEventsEmitter: Emitter<TouchEvent>
) : ObservingEmitter<ViewDecoration>(), ViewDecoration {

    companion object {

        // Maximum number of ripples kept at the same time
        private const val limit = 8

    }

    /**
     * This gates all subscriptions through useWhen and is true only between first attach and last
     * detach.
     */
    private val isObserving = ManualEmitter(false)

    private val ripples = ArrayList<Ripple>(limit)

    /**
     * Null until the shape emitter delivers a value, so down events are ignored until then.
     */
    private var canvasShape: CanvasShape? = null

    init {
        canvasShapeEmitter
                .useWhen(isObserving)
                .observe { setCanvasShape(it) }
        touchEventsEmitter
                .useWhen(isObserving)
                .observe(::onTouchEvent)
    }

    private fun setCanvasShape(value: CanvasShape) {
        canvasShape = value
        // Existing ripples get the new shape here, and ripples created later receive it as
        // initialCanvasShape.
        doWithRipples {
            this.canvasShape = value
        }
    }

    private fun onTouchEvent(touchEvent: TouchEvent) {
        when (touchEvent.type) {
            TouchEventType.cancel, TouchEventType.up -> {
                doWithRipples { cancel() }
            }
            TouchEventType.down -> {
                // If there is no shape yet, or the touch lies outside it, no ripple starts.
                val canvasShape = canvasShape ?: return
                if (!canvasShape.contains(touchEvent.x, touchEvent.y)) {
                    return
                }
                // Nothing starts when the pool already holds eight ripples and all of them are
                // busy.
                findAvailableOrCreateNew()?.start(touchEvent)
            }
        }
    }

    private fun findAvailableOrCreateNew(): Ripple? {
        // The first idle ripple is reused before the pool grows; with three ripples where only the
        // second is idle, the second is restarted.
        return ripples.find { !it.busy } ?: createNew()
    }

    private fun createNew() = synchronized(ripples) {
        if (ripples.size < limit)
            Ripple(
                    context = context,
                    rippleInfo = info,
                    initialCanvasShape = canvasShape
            ).apply {
                // Every emission from this ripple is re-emitted as this decoration.
                useWhen(isObserving).observe {
                    this@RippleViewDecoration.call(this@RippleViewDecoration)
                }
                ripples += this
            }
        else
            null
    }

    private inline fun doWithRipples(action: Ripple.() -> Unit) =
            ripples.forEach(action)

    /**
     * Idle pooled ripples are skipped, so only active ones are painted.
     */
    override fun draw(canvas: Canvas) {
        doWithRipples {
            if (busy) {
                draw(canvas)
            }
        }
    }

    /**
     * Super runs first, and only then are the subscriptions opened.
     */
    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        isObserving.value = true
    }

    /**
     * The order is reversed here, so the gates close before super runs.
     */
    override fun afterLastDetached() {
        isObserving.value = false
        super.afterLastDetached()
    }

}
