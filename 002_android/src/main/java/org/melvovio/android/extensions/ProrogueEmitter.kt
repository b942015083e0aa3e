package org.melvovio.android.extensions

import org.melvovio.android.utils.handler.HandlerWaiter
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun <T> Emitter<T>.prorogue(
    pause: Long,
    waiter: HandlerWaiter
): Emitter<T> {

    // Shared by every observer of the returned emitter, so only the most recent value and observer
    // are kept.
    var proxy: ((T) -> Unit)? = null
    var value: T? = null

    return object : Emitter<T> {
        override fun observe(observer: (T) -> Unit): Detacher =
            this@prorogue.observe { newValue ->
                value = newValue
                proxy = observer
                // Only the latest value is passed on once the pause has elapsed
                waiter.start(pause) {
                    // The cast only narrows the nullable holder back to T.
                    @Suppress("UNCHECKED_CAST")
                    proxy?.invoke(value as T)
                }
            }
    }
}
