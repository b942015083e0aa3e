/*
 * Derives Data from one value read from a Context. The block handed to sync.get reads thisMapFull,
 * then gives the Context and that value to converter.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterMapFullContext2<IO, Data : Any>(
    private val sync: LateinitSync<Data>,
    private val thisMapFull: (Context) -> IO,
    private val converter: (Context, IO) -> Data,
) : (Context) -> Data {

    /**
     * io may be null because IO is unbounded, and converter must handle that case.
     */
    override fun invoke(dependency: Context): Data = sync.get {
        val io = thisMapFull.invoke(dependency)
        converter(dependency, io)
    }

}
