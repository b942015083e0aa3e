package org.melvovio.android.extensions

// Computes the result for the cache from the received value
class CachedResultEmitter25ValueResult<V, R>(

    private val value: V,
    private val owner: CachedResultEmitter25Observer<V, R>

) : () -> R {

    /**
     * value becomes the receiver of valueToResult, which is found via owner.owner.
     */
    override fun invoke(): R = owner.owner.valueToResult(value)

}
