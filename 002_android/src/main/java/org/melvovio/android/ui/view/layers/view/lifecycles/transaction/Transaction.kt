/*
 * Drives one show or hide animation for a group of lifecycles. Construction marks each lifecycle
 * as owned by this transaction and starts tracking whether animations are available. start then
 * either finishes at once or runs the AnimationTicker, and each tick asks the parent for a new
 * layout until progress reaches 1. draw uses the offset last written by prepareOffset, so
 * prepareOffset should run before a frame's draws. finish releases the lifecycles, stops the
 * ticker and reports through onFinished.
 */
package org.melvovio.android.ui.view.layers.view.lifecycles.transaction

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.base.utils.animation.offset.Offset
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergencePercentage
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.android.ui.view.layers.view.lifecycles.lifecycle.Lifecycle
import org.melvovio.android.ui.view.layers.view.presenting.AnimateInfo
import org.melvovio.android.utils.animation.AnimationTicker
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.now
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

/**
 * Shows or hides lifecycles together over animateInfo's duration, one frame per tick; it ends at
 * once when animations are not available.
 */
class Transaction(
    val direction: EmergenceDirection,
    val lifecycles: List<Lifecycle>,
    private val animateInfo: AnimateInfo,
    isAnimationsAvailable: Emitter<Boolean>,
    private val parent: LifecyclesParent,
    private val onFinished: (Transaction) -> Unit,
) {

    /**
     * Stays true until finish sets it false, and gates the availability observation made in init.
     */
    private val isActive = ManualEmitter(true)

    /**
     * Starts false, so if the emitter has given no value before start, the transaction finishes at
     * once without animating.
     */
    private var animationsAvailable = false

    private val ticker = AnimationTicker()

    private var tickerDetacher: Detacher? = null

    /**
     * Null until start, and while it is null the progress reads 0.
     */
    private var started: Time? = null

    /**
     * A single instance, rewritten in place by prepareOffset and read by every draw of the frame.
     */
    private val offset = Offset()

    /**
     * Progress 0..1 of this transaction: elapsed time over the duration, 1 for a zero duration.
     */
    private val percentage = object : EmergencePercentage {

        override val direction: EmergenceDirection
            get() = this@Transaction.direction

        override val amount: Float
            get() {
                val started = started ?: return 0f
                val duration = animateInfo.duration
                if (duration <= Time.ZERO) return 1f
                // For example, 150 ms elapsed of 300 ms gives 0.5, and late frames are capped at
                // 1.
                return ((now() - started) / duration).toFloat().coerceAtMost(1f)
            }

    }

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

    fun start() {
        if (!animationsAvailable) {
            finish()
            return
        }
        // The time is taken before the ticker runs, so the first tick measures from this moment.
        started = now()
        tickerDetacher = ticker.observe { onAnimationTic() }
        ticker.start()
    }

    private fun onAnimationTic() {
        // Animations switched off midway end the transaction on the next tick.
        if (!animationsAvailable || percentage.amount >= 1f) {
            finish()
            return
        }
        parent.onLifecycleLayout()
    }

    /**
     * Detaching from the ticker stops further onAnimationTic calls. The lifecycles are cleared
     * before onFinished, so the callback already sees them free.
     */
    private fun finish() {
        isActive.value = false
        ticker.stop()
        tickerDetacher?.invoke()
        tickerDetacher = null
        lifecycles.forEach { lifecycle ->
            lifecycle.transaction = null
        }
        onFinished(this)
    }

    /**
     * Works out this frame's offset once for all lifecycles of the transaction.
     */
    fun prepareOffset() {
        animateInfo.offsetCalculator.calcOffset(percentage, offset)
        // For example, a dx of 0.2 with an offsetFactor of 0.5 becomes 0.1, which Lifecycle.draw
        // then multiplies by the rect width.
        offset.set(
            dx = offset.dx * animateInfo.offsetFactor,
            dy = offset.dy * animateInfo.offsetFactor,
        )
    }

    fun draw(
        canvas: Canvas,
        drawView: (canvas: Canvas, view: View) -> Unit,
        lifecycle: Lifecycle,
        rect: Rect,
    ) = lifecycle.draw(
        canvas = canvas,
        drawView = drawView,
        offset = offset,
        percentage = percentage,
        rect = rect,
    )

}
