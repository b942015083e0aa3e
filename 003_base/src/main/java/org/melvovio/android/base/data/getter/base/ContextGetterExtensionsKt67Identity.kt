/*
 * Function object that returns its argument unchanged, null included.
 */
package org.melvovio.android.base.data.getter.base

class ContextGetterExtensionsKt67Identity : (Any?) -> Any? {

    override fun invoke(a: Any?): Any? =
        a
}
