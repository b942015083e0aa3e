/*
 * Ties one ripple's timing to its drawing. start lets the drawer place the circle from the touch
 * and work out its growing time, then starts the state with that time. draw reads the state's
 * progress through percentage. State change notices are re-sent to this ripple's observers.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

import android.content.Context
import android.graphics.Canvas
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.base.extensions.asDelegate
import org.melvovio.emitter.observing.notifier.Notifier

internal class Ripple(
    private val context: Context,
    private val rippleInfo: RippleInfo,
    initialCanvasShape: CanvasShape?,
) : Notifier() {

    private val state = RippleState(
        rippleInfo = rippleInfo
    )

    private val percentage by state

    val busy by state::busy.asDelegate

    private val drawer = RippleDrawer(
        context = context,
        rippleInfo = rippleInfo,
        initialCanvasShape = initialCanvasShape,
    )

    var canvasShape by drawer::canvasShape.asDelegate

    init {
        state.attach { notifyObservers() }
    }

    fun start(downEvent: TouchEvent) {
        val growingTime = drawer.init(
            downEvent = downEvent
        )
        // The drawer must run first, because it yields the duration the state is started with.
        state.start(growingTime)
    }

    fun cancel() {
        state.cancel()
    }

    fun draw(canvas: Canvas) {
        drawer.draw(
            canvas = canvas,
            statePercentage = percentage
        )
    }

}
