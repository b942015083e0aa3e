/*
 * Deferred computation for the outer getter: it maps the captured context through mapFull, then
 * converts it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

internal class ContextGetterExtensionsKt41Compute<Lateinit : Any, Full : Any> (
    private val outer: ContextGetterExtensionsKt41<Lateinit, Full>,
    private val possible: MutablePossibleSync<Lateinit>,
    private val dependency: Context,
): Function0<Lateinit> {

    override fun invoke(): Lateinit {
        val full = outer.mapFull(dependency)
        // The converter receives the context as well as the mapped value, and its result is stored
        // in possible before return.
        return outer.converter(dependency, full).also(possible::set)
    }

}
