/*
 * Per-subscriber callback: on each value it updates outer's result object, then notifies the
 * observer.
 */
package org.melvovio.android.base.extensions

internal class MutableMapEmitter4Observer<in InGround, OutGround>(
    private val observer: (OutGround) -> Unit,
    private val outer: MutableMapEmitter4<InGround, OutGround>,
) : (InGround) -> Unit {

    override fun invoke(value: InGround) {
        val mutable = outer.mutableResult
        // This runs before the observer call, so the observer receives the object only after
        // mutateResult has run on it.
        outer.mutateResult(mutable, value)
        observer(mutable)
    }
}
