package org.melvovio.android.extensions

/**
 * mutateResult finishes before observer runs, so observer sees state for this value.
 */
class MutatingEmitter6Observer<V, R>(

    private val observer: (R) -> Unit,
    private val owner: MutatingEmitter6<V, R>

) : (V) -> Unit {

    // The same result instance is mutated and emitted for every value
    override fun invoke(
        value: V
    ) = owner
        .mutableResult
        .apply { owner.mutateResult(this, value) }
        .run(observer)

}
