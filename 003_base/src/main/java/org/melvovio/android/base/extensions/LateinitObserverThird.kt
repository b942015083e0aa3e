/*
 * Handles one upstream value by handing the owner's result holder a deferred mapping of it and
 * forwarding whatever get returns downstream.
 */
package org.melvovio.android.base.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.base.data.possible.get

class LateinitObserverThird(
    private val observer: (Any?) -> Unit,
    val owner: LateinitEmitterThird
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (result: Any?) -> Unit = LateinitCallbackThird(observerLocal = observerLocal)
        // The value is wrapped rather than mapped here, so valueToResult runs only when that
        // wrapper is invoked.
        onResult(owner.result.get(LateinitValueThird(value = value, owner = this)))
        // Drop the observer so the callback ignores any later calls
        observerLocal.element = null
    }
}
