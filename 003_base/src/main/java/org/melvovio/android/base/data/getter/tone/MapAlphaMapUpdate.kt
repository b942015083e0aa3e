/*
 * Replaces only the alpha of a computed color: it reads mapFull, converts the alpha with
 * converter, rebuilds the color with argb, then stores and returns it.
 */
package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.getAlpha
import org.melvovio.android.base.extensions.color.getBlue
import org.melvovio.android.base.extensions.color.getGreen
import org.melvovio.android.base.extensions.color.getRed
import org.melvovio.base.data.possible.MutablePossibleSync

class MapAlphaMapUpdate(
	private val lateinitSync: MutablePossibleSync<Any>,
	val mapFull: (Context) -> Any,
	private val converter: (Int) -> Any,
	private val dependency: Context
) : () -> Any {
	override fun invoke(): Any {
		val holderFull = (mapFull(dependency) as Number).toInt()
		val holderFullAlpha = holderFull.getAlpha()
		// converter must return a Number; a Float such as 127.6 is truncated to 127.
		val holderFullAlphaMapped = (converter(holderFullAlpha) as Number).toInt()
		// Red, green and blue are taken unchanged from the original color.
		val holderFullMap = argb(
			holderFullAlphaMapped,
			holderFull.getRed(),
			holderFull.getGreen(),
			holderFull.getBlue()
		)
		val holder = holderFullMap
		lateinitSync.set(holder)
		return holder
	}
}
