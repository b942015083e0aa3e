/*
 * Builds the parent's value for the captured context: it applies mapFull, passes the result
 * through converter, stores it, and returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.melvovio.base.data.possible.MutablePossibleSync

class ContextGetterExtensionsLambda17Compute(
    private val updatable: MutablePossibleSync<Any?>,
    private val parent: ContextGetterExtensionsLambda17,
    private val dependency: Context,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(
    ): Any? {
        val mapped = parent.mapFull(dependency)
        val converted = parent.converter(mapped)
        // The converted value is stored, not the mapped one, so the stored and returned values
        // match.
        updatable.set(converted)
        return converted
    }
}
