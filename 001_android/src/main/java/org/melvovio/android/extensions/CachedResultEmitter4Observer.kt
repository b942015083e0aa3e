/*
 * Receives each source value and forwards whatever `result` returns for a deferred conversion,
 * which runs only if `result` invokes it.
 */
package org.melvovio.android.extensions

class CachedResultEmitter4Observer<V, R>(

    private val observer: (R) -> Unit,
    internal val owner: CachedResultEmitter4<V, R>

) : (V) -> Unit {

    override fun invoke(
        value: V
    ) = owner
        .result(CachedResultEmitter4ValueResult(value = value, owner = this))
        .run(observer)

}
