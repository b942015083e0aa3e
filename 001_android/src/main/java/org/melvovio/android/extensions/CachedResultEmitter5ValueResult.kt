package org.melvovio.android.extensions

// Computes the result for the cache from the received value
class CachedResultEmitter5ValueResult<V, R>(

    private val value: V,
    private val owner: CachedResultEmitter5Observer<V, R>

) : () -> R {

    /**
     * Applies valueToResult, read through owner.owner, with the stored value as receiver.
     */
    override fun invoke(): R = owner.owner.valueToResult(value)

}
