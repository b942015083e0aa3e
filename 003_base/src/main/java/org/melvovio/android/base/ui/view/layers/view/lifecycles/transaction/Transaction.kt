/*
 * Runs a show or hide animation over a group of lifecycles. Construction attaches the transaction
 * to each lifecycle and tracks whether animations are available. start either drives an animation
 * ticker or finishes at once. Each tick updates alpha and asks the parent to lay out again, until
 * the elapsed time reaches emergenceInfo.duration. Callers run prepareOffset before draw, and both
 * use the same offset object.
 */
package org.melvovio.android.base.ui.view.layers.view.lifecycles.transaction

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.base.ui.animation.AnimationTicker
import org.melvovio.android.base.ui.animation.emergence.EmergenceInfo
import org.melvovio.android.base.ui.animation.emergence.offset.EmergenceDirection
import org.melvovio.android.base.ui.animation.emergence.offset.Offset
import org.melvovio.android.base.ui.view.layers.view.lifecycles.lifecycle.Lifecycle
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now
import org.melvovio.base.extensions.setUnique
import org.melvovio.base.extensions.takeIfLargeThan
import org.melvovio.base.extensions.number.asPercentageInter
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

class Transaction(
    val direction: EmergenceDirection,
    private val lifecyclesParent: LifecyclesParent,
    private val emergenceInfo: EmergenceInfo,
    val lifecycles: List<Lifecycle>,
    isAnimationsAvailable: Emitter<Boolean>,
    private val onFinished: Transaction.() -> Unit
) {

    /**
     * Gates the animation-availability subscription and is set to false once, when the transaction
     * finishes.
     */
    private val isActive = ManualEmitter(true)

    private val offset = Offset()

    private var animationsAvailable: Boolean = false

    private val animationTicker: AnimationTicker = AnimationTicker()
    private val started = Time.now()

    /**
     * Marks every lifecycle as owned by this transaction until finishing clears the link.
     */
    init {
        lifecycles.forEach { lifecycle ->
            lifecycle.transaction = this
        }
        isAnimationsAvailable
            .useWhen(isActive)
            .observe { available ->
                animationsAvailable = available
            }
    }

    /**
     * Gives the elapsed fraction of the duration, clamped to 1, so 150 ms into 300 ms gives 0.5. A
     * duration that is not above zero yields 1, so the transaction counts as complete at once.
     */
    private fun getOffsetAmount(): Float = emergenceInfo.duration.takeIfLargeThan(Time.zero)?.let { duration ->
        ((Time.now() - started) / duration)
            .toFloat()
            .coerceAtMost(1f)
    } ?: 1f

    private fun getVisibilityPercentage(): Float =
        when (direction) {
            EmergenceDirection.show -> getOffsetAmount()
            // Hiding inverts progress: 0.5 elapsed leaves visibility at 0.5, and 0.8 elapsed
            // leaves it at 0.2.
            EmergenceDirection.hide -> 1 - getOffsetAmount()
        }

    fun start() {
        // Uses the last value observed in init; if animations are unavailable, the transaction
        // finishes without ticking.
        if (animationsAvailable) {
            animationTicker.observe { onAnimationTic() }
            animationTicker.start()
        } else {
            onFinished()
        }
    }

    private fun onAnimationTic() {
        if (checkNeedFinish()) {
            onFinished()
            return
        }
        // Alpha is only changed when the fade can lower it below full opacity.
        if (emergenceInfo.fade.minAlpha < 1f) {
            val alpha = calcAlpha()
            lifecycles.forEach { it.alpha = alpha }
        }
        lifecyclesParent.onLifecycleLayout()
    }

    private fun calcAlpha(): Float = getVisibilityPercentage().asPercentageInter(
        emergenceInfo.fade.minAlpha,
        1f
    )

    private fun checkNeedFinish(): Boolean {
        if (!animationsAvailable) {
            return true
        }
        if (getOffsetAmount() >= 1f) {
            return true
        }
        return false
    }

    private fun onFinished() {
        // Deactivates the subscription and stops the ticks before detaching the lifecycles, then
        // calls the constructor's onFinished lambda with this as its receiver.
        isActive::value setUnique false
        animationTicker.stop()
        lifecycles.forEach { lifecycle ->
            lifecycle.transaction = null
        }
        onFinished.invoke(this)
    }

    fun prepareOffset() {
        val percentage = getVisibilityPercentage()
        emergenceInfo.offsetCalculator.calcOffset(
            percentage,
            offset
        )
        // The calculator writes a raw offset for the current visibility percentage into the shared
        // offset, and that offset is then scaled by the fade's offsetFactor.
        offset.set(
            offset.dx * emergenceInfo.fade.offsetFactor,
            offset.dy * emergenceInfo.fade.offsetFactor
        )
    }

    fun draw(
        canvas: Canvas,
        drawView: (Canvas, View) -> Unit,
        lifecycle: Lifecycle,
        rect: Rect
    ) {
        // Passes the offset from the latest prepareOffset call rather than computing a fresh one
        // here.
        lifecycle.draw(
            canvas,
            drawView,
            offset,
            direction,
            getOffsetAmount(),
            rect
        )
    }
}
