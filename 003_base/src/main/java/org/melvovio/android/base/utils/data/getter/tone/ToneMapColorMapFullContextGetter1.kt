/*
 * Computes thisMapFull for a Context, then calls converter with that same Context and the result,
 * returning whatever it gives uncast; the calls run inside sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ToneMapColorMapFullContextGetter1(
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
