/*
 * Maps one value read from a Context to Data. The block passed to sync.get reads thisMapFull, then
 * converts the result with converter.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterMapFullLambda<IO, Data : Any>(
    private val sync: LateinitSync<Data>,
    private val thisMapFull: (Context) -> IO,
    private val converter: (IO) -> Data,
) : (Context) -> Data {

    override fun invoke(dependency: Context): Data = sync.get {
        val io = thisMapFull.invoke(dependency)
        // converter receives only the value and never the Context.
        converter(io)
    }

}
