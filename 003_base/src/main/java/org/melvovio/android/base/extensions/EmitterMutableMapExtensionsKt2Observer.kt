/*
 * Forwards each value to the observer currently boxed in observerLocal; while that box holds null,
 * values are dropped.
 */
package org.melvovio.android.base.extensions

import kotlin.jvm.internal.Ref

public class EmitterMutableMapExtensionsKt2Observer<OutputType>(
    private val observerLocal: Ref.ObjectRef<((result: OutputType) -> Unit)?>,
) : (OutputType) -> Unit {

    override fun invoke(result: OutputType) {
        observerLocal.element?.invoke(result)
    }
}
