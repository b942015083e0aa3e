package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

internal class ToneMapColorMapFull1<I : Any, O : Any>(
    private val sync: LateinitSync<O>,
    private val thisMapFull: (Context) -> I,
    private val converter: (input: I) -> O,
) : (Context) -> O {

    /**
     * The class keeps no state beyond its constructor arguments, and the supplied LateinitSync<O>
     * controls how the block is run.
     */
    override fun invoke(dependency: Context): O = sync.get {
        val io = thisMapFull(dependency)
        converter(io)
    }
}
