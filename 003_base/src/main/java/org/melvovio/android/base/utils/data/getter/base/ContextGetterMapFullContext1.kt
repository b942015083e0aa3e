/*
 * Derives IO1 from one value read from a Context. The block given to sync.get reads thisMapFull,
 * then passes the Context and that value to converter.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterMapFullContext1<IO, IO1 : Any>(
    private val sync: LateinitSync<IO1>,
    private val thisMapFull: (Context) -> IO,
    private val converter: (Context, IO) -> IO1,
) : (Context) -> IO1 {

    /**
     * IO has no Any bound, so io may be null and converter must accept that.
     */
    override fun invoke(dependency: Context): IO1 = sync.get {
        val io = thisMapFull.invoke(dependency)
        converter(dependency, io)
    }

}
