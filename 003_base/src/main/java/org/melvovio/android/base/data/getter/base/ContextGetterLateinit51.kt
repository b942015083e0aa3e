package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterLateinit51(
    val sync: LateinitSync<Any?>,
    val mapFull: (Context) -> Any?,
    val converter: (Context, Any?) -> Any?
) : (Context) -> Any? {

    // Returns the stored value, or computes it from the context and stores it on first access
    override fun invoke(dependency: Context): Any? = (sync as MutablePossibleSync<Any?>).let { mutable ->
        mutable.checkPossible(
            { it },
            {
                // Only converter's output is stored, after both calls return; if either throws,
                // set is skipped and a later call computes again.
                mapFull(dependency).let {
                    converter(dependency, it).also { value -> mutable.set(value) }
                }
            }
        )
    }
}
