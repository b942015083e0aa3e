/*
 * Passes a nullable value to the observer stored in a reference, if that reference is still set.
 */
package org.melvovio.android.extensions

import kotlin.jvm.internal.Ref

internal class ObserverResultCallback<M>(
    private val observerLocal: Ref.ObjectRef<((M?) -> Unit)?>,
) : (M?) -> Unit {

    override fun invoke(result: M?) {
        observerLocal.element?.invoke(result)
    }

}
