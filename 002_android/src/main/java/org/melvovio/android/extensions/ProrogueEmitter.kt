package org.melvovio.android.extensions

import org.melvovio.android.utils.handler.HandlerWaiter
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun <T> Emitter<T>.prorogue(
    pause: Long,
    waiter: HandlerWaiter
): Emitter<T> {

    // Shared by every observer of the returned emitter: the latest value goes to each observer that
    // the source reached since the waiter last ran.
    val proxies = LinkedHashSet<(T) -> Unit>()
    var value: T? = null

    return object : Emitter<T> {
        override fun observe(observer: (T) -> Unit): Detacher =
            this@prorogue.observe { newValue ->
                value = newValue
                proxies += observer
                // Only the latest value is passed on once the pause has elapsed
                waiter.start(pause) {
                    // The cast only narrows the nullable holder back to T.
                    @Suppress("UNCHECKED_CAST")
                    proxies.toList().also { proxies.clear() }.forEach { it(value as T) }
                }
            }
    }
}
