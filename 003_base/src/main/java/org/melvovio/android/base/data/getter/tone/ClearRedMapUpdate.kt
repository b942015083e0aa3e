/*
 * Computes mapFull for the context, sets the red channel to 0, stores that colour in lateinitSync
 * and returns it.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.clearRed
import org.melvovio.base.data.possible.MutablePossibleSync

class ClearRedMapUpdate(
	private val lateinitSync: MutablePossibleSync<Any>,
	val mapFull: (Context) -> Any,
	private val dependency: Context
) : () -> Any {
	override fun invoke(): Any {
		val holderFull = mapFull(dependency)
		// Throws ClassCastException when mapFull gives anything but a Number.
		val holder = (holderFull as Number).toInt().clearRed()
		lateinitSync.set(holder)
		return holder
	}
}
