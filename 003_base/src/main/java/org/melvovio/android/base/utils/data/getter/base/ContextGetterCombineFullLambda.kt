/*
 * Builds Data from two values read from one Context. The block given to sync.get evaluates
 * thisCombineFull and then other, and merges their results with combinator.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterCombineFullLambda<Data : Any, Data0, Data1>(
    private val sync: LateinitSync<Data>,
    private val thisCombineFull: (Context) -> Data0,
    private val other: (Context) -> Data1,
    private val combinator: (Data0, Data1) -> Data,
) : (Context) -> Data {

    override fun invoke(dependency: Context): Data = sync.get {
        val a = thisCombineFull.invoke(dependency)
        val b = other.invoke(dependency)
        // Unlike the FullContext variants, combinator receives only the two values and never the
        // Context.
        combinator(a, b)
    }

}
