/*
 * On each call, builds an update that rewrites the alpha of the color from mapFull through
 * converter, and passes it to checkPossible together with an identity function.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

class MapAlphaMap(
    private val lateinitSync: LateinitSync<Any>,
    val mapFull: (Context) -> Any,
    val converter: (Int) -> Any,
) : (Context) -> Any {
    // Returns the stored color, or computes and stores it on the first call
    override fun invoke(
        dependency: Context,
    ): Any = let { 
        // A new update object is made on every call and captures the Context passed to that call.
        lateinitSync.checkPossible(
            MapAlphaMapIdentity(), 
            MapAlphaMapUpdate(
                lateinitSync = lateinitSync, 
                mapFull = mapFull,
			     converter = converter, 
                dependency = dependency
		    ) 
		)
	}
}
