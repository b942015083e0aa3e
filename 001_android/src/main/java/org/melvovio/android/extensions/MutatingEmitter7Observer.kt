package org.melvovio.android.extensions

/**
 * Reads both fields through owner; observer gets the instance only after mutation.
 */
class MutatingEmitter7Observer<V, R>(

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
