package org.melvovio.android.extensions

// Computes the result for the cache from the received value
class CachedResultEmitter3ValueResult<V, R>(

    private val value: V,
    private val owner: CachedResultEmitter3Observer<V, R>

) : () -> R {

    /**
     * value is the receiver of valueToResult, reached through the observer's owner.
     */
    override fun invoke(): R = owner.owner.valueToResult(value)

}
