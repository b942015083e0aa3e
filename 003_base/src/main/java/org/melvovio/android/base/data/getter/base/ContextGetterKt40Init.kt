/*
 * ContextGetterKt40 builds one per call; invoking it runs owner.get on the saved context, stores
 * the result in sync, returns it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class ContextGetterKt40Init<T>(
    private val sync: MutablePossibleSync<T>,
    private val owner: ContextGetterKt40<T>,
    private val context: Context
) : () -> T {

    override fun invoke(): T = owner.get(context)
        .also { value ->
            sync.set(value)
        }

}
