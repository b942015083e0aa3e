/*
 * Forwards a result to the observer held in a shared reference, and does nothing once that
 * reference is null.
 */
package org.melvovio.android.extensions

import kotlin.jvm.internal.Ref

internal class LateinitMapEmitterResultCallback<R>(
    private val observerLocal: Ref.ObjectRef<((R?) -> Unit)?>,
) : (R?) -> Unit {

    override fun invoke(result: R?) {
        observerLocal.element?.invoke(result)
    }

}
