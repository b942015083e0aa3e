/*
 * Reads mapFull with the held Context, applies fullBlue, stores the result through set, then
 * returns that same value.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.fullBlue
import org.melvovio.base.data.possible.MutablePossibleSync

class FullBlueMapUpdate(
	private val lateinitSync: MutablePossibleSync<Any>,
	val mapFull: (Context) -> Any,
	private val dependency: Context
) : () -> Any {
	override fun invoke(): Any {
		val holderFull = mapFull(dependency)
		// The cast to Number throws ClassCastException for any other type, and toInt drops a
		// fraction, so 3.9 becomes 3.
		val holder = (holderFull as Number).toInt().fullBlue()
		lateinitSync.set(holder)
		return holder
	}
}
