/*
 * Feeds the value thisMapFull computes for a Context to converter and returns its result with no
 * cast, so null or any type passes through; both calls run inside sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ToneMapColorMapFull8(
    private val sync: LateinitSync<Any?>,
    private val thisMapFull: (Context) -> Any?,
    private val converter: (Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(
        dependency: Context,
    ): Any? = sync.get {
        dependency
            .let(thisMapFull)
            .let(converter)
    }
}
