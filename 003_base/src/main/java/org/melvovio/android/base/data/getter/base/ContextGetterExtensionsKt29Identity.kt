/*
 * Returns its argument unchanged. ContextGetterExtensionsKt29 passes a fresh instance to
 * checkPossible on every call.
 */
package org.melvovio.android.base.data.getter.base

internal class ContextGetterExtensionsKt29Identity : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
