/*
 * Identity function: returns its argument unchanged, null included.
 */
package org.melvovio.android.base.data.getter.base

class ContextGetterLazy22Identity : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? =
        value
}
