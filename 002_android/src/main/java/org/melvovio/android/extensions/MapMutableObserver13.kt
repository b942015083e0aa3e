/*
 * For each source value, mutates the owner's shared mutableResult in place and passes that same
 * object to the observer.
 */
package org.melvovio.android.extensions

import kotlin.jvm.internal.Ref

internal class MapMutableObserver13<I, O>(
   private val observer: (O) -> Unit,
   private val owner: MapMutableEmitter13<I, O>
) : (I) -> Unit {

    override fun invoke(value: I) {
        var observerLocal: Ref.ObjectRef<((O) -> Unit)?> = Ref.ObjectRef()
        observerLocal.element = observer
        val onResult: (O) -> Unit = MapMutableLocalObserver13(observerLocal)
        val o: O = owner.mutableResult
        val i: I = value
        owner.mutateResult(o, i)
        onResult(o)
        // Clearing the holder turns any later call of onResult into a no-op.
        observerLocal.element = null
    }

}
