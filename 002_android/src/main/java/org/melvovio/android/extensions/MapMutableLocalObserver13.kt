/*
 * Forwards each result to the function currently in the shared holder, and does nothing once that
 * holder is null.
 */
package org.melvovio.android.extensions

import kotlin.jvm.internal.Ref

internal class MapMutableLocalObserver13<O>(
   private val observerLocal: Ref.ObjectRef<((O) -> Unit)?>
) : (O) -> Unit {

    override fun invoke(result: O) {
        val element = observerLocal.element
        if (element != null) {
            element.invoke(result)
        }
    }

}
