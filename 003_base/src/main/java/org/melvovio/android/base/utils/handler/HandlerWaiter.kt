/*
 * Runs a block once after a delay on the given Handler, and started reports whether a run is
 * pending. start always cancels any earlier pending run first, so only the latest call fires. The
 * block runs under the same lock as start and cancel.
 */
package org.melvovio.android.base.utils.handler

import android.os.Handler

import org.melvovio.android.base.extensions.postDelayed
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.setUnique
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

class HandlerWaiter(
    private val handler: Handler = Handler(),
    block: () -> Unit
) {

    private val blockExecutor = Runnable {
        synchronized(this) {
            block()
            startedInner::value.setUnique(false)
        }
    }

    private val startedInner = ManualEmitter(false)
    val started: Emitter<Boolean>
        get() = startedInner

    fun start(time: Time) = synchronized(this) {
        cancel()
        handler.postDelayed(time, blockExecutor)
        startedInner::value.setUnique(true)
    }

    fun cancel() = synchronized(this) {
        handler.removeCallbacks(blockExecutor)
        startedInner::value.setUnique(false)
    }

}
