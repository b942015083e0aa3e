package org.melvovio.android.extensions

import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Observers must not keep the shared instance past the call; with several observers attached, it
 * is mutated once per observer for each value.
 */
class MutatingEmitter24<V, R>(

    private val source: Emitter<V>,
    private val mutableResult: R,
    private val mutateResult: R.(V) -> Unit

) : Emitter<R> {

    // The same result instance is mutated and emitted for every value
    override fun attach(
        observer: (R) -> Unit
    ): Detacher = source.attach { value ->
        mutableResult
            .apply { mutateResult(value) }
            .run(observer)
    }

}
