package org.melvovio.android.extensions

// Computes the result for the cache from the received value
class CachedResultEmitter27ValueResult<V, R>(

    private val value: V,
    private val owner: CachedResultEmitter27Observer<V, R>

) : () -> R {

    /**
     * Runs valueToResult from owner.owner with the captured value as its receiver.
     */
    override fun invoke(): R = owner.owner.valueToResult(value)

}
