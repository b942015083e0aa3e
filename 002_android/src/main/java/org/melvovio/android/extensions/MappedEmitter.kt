/*
 * Observing this emitter registers an observer on the source. createMappedObserver builds that
 * observer from the mapping, the shared result holder and the caller's observer, and the source's
 * Detacher is returned.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MappedEmitter(
    private val source: Emitter<Any?>,
    private val result: LateinitSync<Any?>,
    private val valueToResult: Any?.() -> Any?
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): Detacher =
        source.observe(source.createMappedObserver(valueToResult, result, observer))

}
