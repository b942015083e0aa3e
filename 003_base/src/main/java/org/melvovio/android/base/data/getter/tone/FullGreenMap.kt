package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Holds no value of its own; the result lives in lateinitSync, so instances sharing one sync share
 * it.
 */
class FullGreenMap(
    private val lateinitSync: LateinitSync<Any>,
    val mapFull: (Context) -> Any,
) : (Context) -> Any {
    // Returns the stored color, or computes and stores it on the first call
    override fun invoke(
        dependency: Context,
    ): Any = let { 
        // A new identity and update object is built on every call, and only the update reads
        // mapFull.
        lateinitSync.checkPossible(
            FullGreenMapIdentity(), 
            FullGreenMapUpdate(
                lateinitSync = lateinitSync, 
                mapFull = mapFull,
                dependency = dependency
		    ) 
		)
	}
}
