/*
 * Merges two values read from one Context into a single IO. invoke gives sync.get a block that
 * calls both getters with that Context and passes the Context and both results to combinator.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterCombineFullContext1<IO : Any, Param1, Param2>(
    private val sync: LateinitSync<IO>,
    private val thisCombineFull: (Context) -> Param1,
    private val other: (Context) -> Param2,
    private val combinator: (Context, Param1, Param2) -> IO,
) : (Context) -> IO {

    override fun invoke(dependency: Context): IO = sync.get {
        // thisCombineFull is evaluated before other.
        val a = thisCombineFull.invoke(dependency)
        val b = other.invoke(dependency)
        combinator(dependency, a, b)
    }

}
