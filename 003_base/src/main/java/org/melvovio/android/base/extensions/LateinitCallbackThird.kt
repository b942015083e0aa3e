/*
 * Forwards a result to the referenced observer, but only while one is still set.
 */
package org.melvovio.android.base.extensions

import kotlin.jvm.internal.Ref

class LateinitCallbackThird(
    private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val observer = observerLocal.element ?: return
        observer(result)
    }
}
