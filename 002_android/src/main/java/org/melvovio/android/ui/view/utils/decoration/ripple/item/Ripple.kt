/*
 * Ripple ties a RippleState, which times the animation, to a RippleDrawer, which paints it. start
 * sets up the drawer from the touch-down event and then starts the state. Each emission from the
 * state is cached and forwarded to this Ripple's own observers, which can then call draw to paint
 * the current frame. isObserving records whether at least one observer is attached.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

import android.content.Context
import android.graphics.Canvas
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.base.extensions.getAsDelegate
import org.melvovio.emitter.observing.notifier.Notifier
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

internal class Ripple(
    private val context: Context,
    private val rippleInfo: RippleInfo,
    initialCanvasShape: CanvasShape?
) : Notifier() {

    private val state = RippleState(rippleInfo)

    private val isObserving = ManualEmitter(false)

    private var percentage: RippleStatePercentage? = null

    val busy: Boolean by state::busy.getAsDelegate()

    private val drawer = RippleDrawer(
        context = context,
        rippleInfo = rippleInfo,
        initialCanvasShape = initialCanvasShape
    )

    var canvasShape: CanvasShape? by drawer::canvasShape.getAsDelegate()

    init {
        // Whatever the state emits is cached here so that draw can read it later.
        state.observe { pareentage ->
            this.percentage = pareentage
        }
        state.observe {
            notifyObservers()
        }
    }

    fun start(downEvent: TouchEvent) {
        drawer.init(downEvent)
        state.start()
    }

    fun cancel() {
        state.cancel()
    }

    /**
     * Nothing is painted until the state has emitted once, because percentage stays null before
     * then.
     */
    fun draw(canvas: Canvas) {
        percentage?.let { percentage ->
            drawer.draw(
                canvas = canvas,
                percentage = percentage
            )
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        // This is set on the first attach and cleared after the last detach, so it is true exactly
        // while someone observes.
        isObserving.value = true
    }

    override fun afterLastDetached() {
        isObserving.value = false
        super.afterLastDetached()
    }

}
