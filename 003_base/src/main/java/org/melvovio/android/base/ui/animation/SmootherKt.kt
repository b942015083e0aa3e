/*
 * Generic smoothing: each new source value after the first is animated over a fixed animatingTime,
 * whatever the distance, using calcSmoothedValue(from, to, fraction). Unlike FloatSmoother,
 * intermediate values are pushed with set on every ticker tick, not computed on read. The first
 * source value is set directly and becomes both endpoints. When the animation ends or is
 * cancelled, stop sets the exact target value.
 */
package org.melvovio.android.base.ui.animation

import org.melvovio.base.data.single.Single
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.now
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.melvovio.emitter.observing.push.lateinit.LateinitEmitter

fun <T> Emitter<T>.smooth(
    animatingTime: Time = Time.animation.default,
    copy: (T) -> T,
    calcSmoothedValue: (T, T, Float) -> T,
): Emitter<T> =
    object : LateinitEmitter<T>() {

        // Endpoints are wrapped in Single, so a nullable T can still be told apart from "not set
        // yet".
        private var from: Single<T>? = null
        private var to: Single<T>? = null

        private var animationStartedTimestamp: Time = Time.zero

        private val isObserving = ManualEmitter(false)

        private var isAnimationsAvailable = false

        private val ticker = AnimationTicker()

        init {
            // When a value is already held, a copy of it becomes the start point, so later
            // mutation of the held value cannot change the animation's origin.
            this@smooth.observe { newTo ->
                checkContains(
                    action = { from ->
                        this.from = Single(copy(from))
                        to = Single(newTo)
                        animationStartedTimestamp = Time.now()
                        if (isAnimationsAvailable) {
                            ticker.start()
                        } else {
                            // Without observers, handleTic returns false at once, so stop sets
                            // newTo immediately.
                            onTic()
                        }
                    },
                    ifNotContains = {
                        from = Single(newTo)
                        to = from
                        set(newTo)
                    },
                )
            }
        }

        private fun stop() {
            ticker.stop()
            // Ensures the emitter always settles on the exact target rather than the last
            // interpolated frame.
            to?.let { set(it.value) }
        }

        private fun onTic() {

            // Returns false when the animation is over and the final value should be set
            fun handleTic(): Boolean {

                if (!isAnimationsAvailable) {
                    return false
                }

                val from = this.from ?: return false
                val to = this.to ?: return false

                val time = Time.now() - animationStartedTimestamp
                if (time >= animatingTime) {
                    return false
                }

                // Example: with animatingTime 300 ms and 120 ms elapsed, the fraction is 0.4.
                val percentage = (time / animatingTime).toFloat()
                val smoothedValue = calcSmoothedValue(
                    from.value,
                    to.value,
                    percentage,
                )
                set(smoothedValue)
                return true
            }

            val handled = handleTic()

            if (!handled) {
                stop()
            }
        }

        init {
            ticker.observe { onTic() }
        }

        override fun beforeFirstAttached() {
            super.beforeFirstAttached()
            isObserving.value = true
            isAnimationsAvailable = true
        }

        override fun afterLastDetached() {
            // Disabling animations first makes any tick before stop end the animation, and stop
            // still pushes the final target.
            isAnimationsAvailable = false
            isObserving.value = false
            stop()
            super.afterLastDetached()
        }
    }
