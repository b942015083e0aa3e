/*
 * Deferred computation for the outer getter: it maps the captured context through mapFull, then
 * converts the result.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

internal class ContextGetterExtensionsKt38Compute<Lateinit : Any, Full : Any> (
    private val outer: ContextGetterExtensionsKt38<Lateinit, Full>,
    private val possible: MutablePossibleSync<Lateinit>,
    private val dependency: Context,
): Function0<Lateinit> {

    override fun invoke(): Lateinit {
        val full = outer.mapFull(dependency)
        // The converted value is written to possible, then returned as the result.
        return outer.converter(full).also(possible::set)
    }

}
