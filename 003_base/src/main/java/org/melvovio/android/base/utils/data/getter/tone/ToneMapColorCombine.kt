/*
 * Builds a (Context) -> R function that passes one Context to two getters and merges their outputs
 * with combinator, all inside the block handed to sync.get.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ToneMapColorCombine<O : Any, P : Any, R : Any>(
    private val sync: LateinitSync<R>,
    private val thisCombineFull: (Context) -> O,
    private val other: (Context) -> P,
    private val combinator: (O, P) -> R,
) : (Context) -> R {

    override fun invoke(dependency: Context): R = sync.get {
        // This runs before other, so any side effects of thisCombineFull happen first.
        val component1State1 = thisCombineFull(dependency)
        val component2 = other(dependency)
        combinator(component1State1, component2)
    }
}
