/*
 * Computes outer's get for the stored context, writes the result into sync and returns it; a null
 * result is stored like any other.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class ContextGetterLazy22Initializer(
    private val sync: MutablePossibleSync<Any?>,
    private val outer: ContextGetterLazy22,
    private val dependency: Context
) : () -> Any? {

    override fun invoke(): Any? {
        val value = outer.get.invoke(dependency)
        sync.set(value)
        return value
    }
}
