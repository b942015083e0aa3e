/*
 * Wraps getter as a Context function. The block passed to sync.get only calls getter with the
 * incoming Context, and invoke returns sync.get's result.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterLetLambda2<IO : Any>(
    private val sync: LateinitSync<IO>,
    private val getter: (Context) -> IO,
) : (Context) -> IO {
    override fun invoke(dependency: Context): IO = sync.get {
        getter.invoke(dependency)
    }

}
