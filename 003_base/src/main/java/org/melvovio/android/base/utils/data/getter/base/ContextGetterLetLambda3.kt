/*
 * Adapts getter to a Context function. invoke gives sync.get a block that calls getter on the
 * dependency and returns the value sync.get produces.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterLetLambda3<IO : Any>(
    private val sync: LateinitSync<IO>,
    private val getter: (Context) -> IO,
) : (Context) -> IO {
    override fun invoke(dependency: Context): IO = sync.get {
        getter.invoke(dependency)
    }

}
