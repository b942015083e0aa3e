/*
 * Presents getter as a Context function. invoke passes sync.get a block that calls getter with the
 * given Context, and returns what sync.get gives back.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterLetLambda5<IO : Any>(
    private val sync: LateinitSync<IO>,
    private val getter: (Context) -> IO,
) : (Context) -> IO {
    override fun invoke(dependency: Context): IO = sync.get {
        getter.invoke(dependency)
    }

}
