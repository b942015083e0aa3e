/*
 * Exposes getter as a Context function. invoke hands sync.get a block that calls getter with the
 * given Context, and returns whatever sync.get yields.
 */
package org.melvovio.android.base.utils.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterLetLambda1<Data : Any>(
    private val sync: LateinitSync<Data>,
    private val getter: (Context) -> Data,
) : (Context) -> Data {

    override fun invoke(dependency: Context): Data = sync.get {
        getter.invoke(dependency)
    }

}
