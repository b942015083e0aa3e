/*
 * Passes the Context through thisMapFull, then converter, and returns the result uncast, so null
 * or any type flows through; both steps run within sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ToneMapColorMapFull9(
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
