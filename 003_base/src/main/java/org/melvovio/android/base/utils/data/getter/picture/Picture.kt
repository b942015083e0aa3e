package org.melvovio.android.base.utils.data.getter.picture

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A drawable resolved from a Context each time it is read.
 */
class Picture(
    private val calcValue: (Context) -> Drawable,
) : (Context) -> Drawable {

    override fun invoke(context: Context): Drawable = calcValue(context)

    companion object

}

/**
 * A picture whose drawable is this one's passed through [converter]. This generation has no
 * scale-factor provider, so the factor given to the converter is always 1.
 */
fun Picture.mapFull(
    converter: (context: Context, currentValue: Drawable, scaleFactor: Float) -> Drawable,
): Picture = Picture { context ->
    converter(context, this.invoke(context), 1f)
}
