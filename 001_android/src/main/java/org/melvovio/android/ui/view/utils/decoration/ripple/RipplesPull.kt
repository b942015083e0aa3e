/*
 * Keeps a pool of at most LIMIT ripple animations for one view decoration. A DOWN touch inside
 * canvasShape starts an idle ripple or adds a new one, and UP or CANCEL cancels them all. Change
 * notices from each ripple are passed on to this object's observers so the view can redraw, and
 * draw paints only busy ripples. canvasShape must be set before any touch can start a ripple.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple

import android.content.Context
import android.graphics.Canvas
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.extensions.view.touch.TouchEventType
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.ripple.item.Ripple
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.observing.notifier.Notifier

internal class RipplesPull(
    private val context: Context,
    private val rippleInfo: RippleInfo,
) : Notifier(), ViewDecoration {

    companion object {
        // Maximum number of simultaneously existing ripples
        private const val LIMIT = 8
    }

    private val ripples = ArrayList<Ripple>(LIMIT)

    /**
     * Null is ignored, so once the shape is set it cannot be cleared. Each new value is pushed to
     * every existing ripple.
     */
    var canvasShape: CanvasShape? = null
        set(value) {
            if (value == null) return
            field = value
            doWithRipples { ripple ->
                ripple.canvasShape = value
            }
        }

    fun onTouchEvent(touchEvent: TouchEvent) {
        when (touchEvent.type) {
            TouchEventType.DOWN -> {
                val canvasShape = canvasShape ?: return
                val isContains = canvasShape.contains(touchEvent.x, touchEvent.y)
                if (!isContains) return
                // When all LIMIT ripples are busy this is null, and the touch starts nothing.
                val ripple = findAvailableOrCreateNew() ?: return
                ripple.start(touchEvent)
            }
            // Cancels every ripple in the pool, not only the one started by the matching DOWN.
            TouchEventType.UP, TouchEventType.CANCEL -> doWithRipples(Ripple::cancel)
            else -> Unit
        }
    }

    /**
     * Reuses an idle ripple before growing the pool.
     */
    private fun findAvailableOrCreateNew(): Ripple? = ripples.firstOrNull { !it.busy }
            ?: createNew()

    private fun createNew(): Ripple? = synchronized(ripples) {
        if (ripples.size >= LIMIT) null
        else Ripple(
            context = context,
            rippleInfo = rippleInfo,
            initialCanvasShape = canvasShape
        ).also { ripple ->
            ripple.attach { notifyObservers() }
            ripples.add(ripple)
        }
    }

    private inline fun doWithRipples(block: (Ripple) -> Unit) {
        ripples.forEach(block)
    }

    override fun draw(canvas: Canvas) {
        doWithRipples { ripple ->
            if (ripple.busy) {
                ripple.draw(canvas)
            }
        }
    }

}
