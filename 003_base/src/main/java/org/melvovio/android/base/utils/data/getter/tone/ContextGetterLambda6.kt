package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Resolves the value through sync, computing it with getter when it is needed
internal class ContextGetterLambda6<out O>(
    private val sync: LateinitSync<O>,
    private val getter: (Context) -> O
) :(Context) -> O {

    /**
     * getter sees this call's Context only if sync runs the block, and sync decides that.
     */
    override operator fun invoke(dependency: Context) = sync.get { getter(dependency) }
}
