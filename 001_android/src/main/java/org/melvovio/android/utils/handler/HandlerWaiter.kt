/*
 * Runs a block once on a Handler after a delay and publishes through started whether a run is
 * pending. Each start cancels any pending run first, and start, cancel and the Runnable all lock
 * this same instance, so the flag and the queued callback change together.
 */
package org.melvovio.android.utils.handler

import android.os.Handler
import org.melvovio.android.extensions.postDelayed
import org.melvovio.emitter.observing.value.always.actual.ActualEmitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple

class HandlerWaiter(
    private val handler: Handler = Handler(),
    private var block: () -> Unit
) {

    private val blockExecutor = Runnable {
        synchronized(this) {
            block()
            started.updateIfChanged(false)
        }
    }

    private val startedInner = ActualEmitterSimple<Boolean>(false)
    val started: ActualEmitter<Boolean>
        get() = startedInner

    fun start(time: Long): Boolean =
        synchronized(this) {
            // Removing the earlier callback first keeps at most one run queued.
            cancel()
            handler.postDelayed(time, blockExecutor)
            started.updateIfChanged(true)
        }

    /**
     * Same as start(time), but from now on runs [block] in place of the one given before.
     */
    fun start(time: Long, block: () -> Unit): Boolean =
        synchronized(this) {
            this.block = block
            start(time)
        }

    fun cancel(): Boolean =
        synchronized(this) {
            handler.removeCallbacks(blockExecutor)
            started.updateIfChanged(false)
        }

}
