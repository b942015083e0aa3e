/*
 * Runs thisMapFull on the Context and hands converter both the Context and that value, returning
 * its answer as is; nothing is cast, and sync.get wraps both calls.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ToneMapColorMapFullContextGetter10(
    private val sync: LateinitSync<Any?>,
    private val thisMapFull: (Context) -> Any?,
    private val converter: (Context, Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(
        dependency: Context,
    ): Any? = sync.get {
        dependency
            .let(thisMapFull)
            .let { converter(dependency, it) }
    }
}
