/*
 * Works like the two-getter merge, but combinator also receives the Context, so the merge step can
 * use the same Context that both getters were given.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ToneMapColorCombineFull<O : Any, P : Any, R : Any>(
    private val sync: LateinitSync<R>,
    private val thisCombineFull: (Context) -> O,
    private val other: (Context) -> P,
    private val combinator: (Context, O, P) -> R,
) : (Context) -> R {

    override fun invoke(dependency: Context): R = sync.get {
        val component1State1 = thisCombineFull(dependency)
        val component2 = other(dependency)
        // The Context goes first, ahead of the two computed parts, in the order the constructor's
        // function type declares.
        combinator(dependency, component1State1, component2)
    }
}
