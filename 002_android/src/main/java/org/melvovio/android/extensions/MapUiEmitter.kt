/*
 * Wraps an emitter so that each source value is reposted to the main looper and reaches the
 * observer there, whatever thread emitted it.
 */
package org.melvovio.android.extensions

import android.os.Handler
import android.os.Looper
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

fun <T> Emitter<T>.mapUI(): Emitter<T> = object : Emitter<T> {
    // The returned detacher is the source's own, since this observation is made directly on the
    // source.
    override fun observe(observer: (T) -> Unit): Detacher =
        this@mapUI.observe { value ->
            // Delivers every value on the main thread
            Handler(Looper.getMainLooper()).post { observer(value) }
        }
}
