package org.melvovio.android.extensions

import android.os.Handler
import org.melvovio.android.utils.UiThreadUtils
import org.melvovio.android.utils.handler.HandlerWaiter
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

// Remembers the latest value and observer, and forwards them when the waiter fires.
fun <T : Any> Emitter<T>.prorogue(
    pause: Long,
    handler: Handler = Handler()
): Emitter<T> {
    return object : Emitter<T> {
        override fun attach(observer: (T) -> Unit): Detacher {
            // Own to each attach; both are set before the waiter is started, so the waiter never
            // reads an unset lateinit.
            lateinit var value: T
            lateinit var proxy: (T) -> Unit
            val waiter = HandlerWaiter(handler) { proxy(value) }
            return this@prorogue.attach { newValue ->
                value = newValue
                proxy = observer
                waiter.start(pause)
            }
        }
    }
}

/**
 * Every value reaches the observer on the UI thread.
 */
fun <T : Any> Emitter<T>.mapUI(): Emitter<T> =
    object : Emitter<T> {
        override fun attach(observer: (T) -> Unit): Detacher =
            this@mapUI.attach { value -> UiThreadUtils.runUiOrPost { observer(value) } }
    }
