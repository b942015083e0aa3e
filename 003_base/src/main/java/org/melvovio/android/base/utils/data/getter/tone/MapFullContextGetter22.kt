package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Computes the value for a context once, by passing the result of [mapFull]
 * to [converter], and keeps it in [sync].
 */

public class MapFullContextGetter22<
        Full: Any?,
        Out: Any?>(

    private val sync: LateinitSync<Out>,

    private val mapFull: (dependency: Context) -> Full,

    private val converter: (dependency: Context, value: Full) -> Out

) : (Context) -> Out {

    /**
     * Both lambdas run only inside the block given to sync.get, mapFull first; its Full result
     * goes straight to converter and is never stored here.
     */
    override fun invoke(dependency: Context): Out = sync.get {
        converter(dependency, mapFull(dependency))
    }

}
