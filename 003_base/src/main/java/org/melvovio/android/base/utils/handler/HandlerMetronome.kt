/*
 * Periodic ticker that notifies its observers once per period on a Handler bound to the Looper of
 * the thread that constructs it. It switches on when the first observer attaches and off after the
 * last one detaches. Switching on runs a step at once, and each step re-posts itself before
 * notifying, reading period again so a change applies from the next tick.
 */
package org.melvovio.android.base.utils.handler

import android.os.Handler

import org.melvovio.android.base.extensions.postDelayed
import org.melvovio.base.data.Time
import org.melvovio.emitter.observing.notifier.Notifier

class HandlerMetronome(
    initialPeriod: Time
) : Notifier() {

    var period: Time = Time.millisecond
        set(value) {
            // Clamped so that a zero or negative delay can never be posted.
            field = if (value < Time.millisecond) Time.millisecond else value
        }

    private val handler = Handler()

    var active: Boolean = false
        set(value) {
            synchronized(this) {
                if (field != value) {
                    field = value
                    if (value) {
                        step.run()
                    } else {
                        handler.removeCallbacks(step)
                    }
                }
            }
        }

    private var step: Runnable = initialStep

    init {
        period = initialPeriod
        step = Runnable {
            synchronized(this) {
                if (!active) return@Runnable
            }
            handler.postDelayed(period, step)
            notifyObservers()
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        active = true
    }

    override fun afterLastDetached() {
        active = false
        super.afterLastDetached()
    }

    companion object {

        // No-op placeholder until the real step is created in init
        private val initialStep: Runnable = Runnable { }
    }

}
