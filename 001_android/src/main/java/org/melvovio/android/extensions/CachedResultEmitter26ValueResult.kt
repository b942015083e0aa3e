package org.melvovio.android.extensions

// Computes the result for the cache from the received value
class CachedResultEmitter26ValueResult<V, R>(

    private val value: V,
    private val owner: CachedResultEmitter26Observer<V, R>

) : () -> R {

    /**
     * Uses the stored value as receiver of valueToResult, reached through owner.owner.
     */
    override fun invoke(): R = owner.owner.valueToResult(value)

}
