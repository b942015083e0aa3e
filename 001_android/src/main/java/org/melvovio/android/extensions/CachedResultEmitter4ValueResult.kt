package org.melvovio.android.extensions

// Computes the result for the cache from the received value
class CachedResultEmitter4ValueResult<V, R>(

    private val value: V,
    private val owner: CachedResultEmitter4Observer<V, R>

) : () -> R {

    /**
     * Reaches valueToResult via owner.owner and applies it with value as receiver.
     */
    override fun invoke(): R = owner.owner.valueToResult(value)

}
