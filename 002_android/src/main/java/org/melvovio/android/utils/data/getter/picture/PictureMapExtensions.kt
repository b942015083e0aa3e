/*
 * Derives new Pictures from existing ones: at computation time each derived Picture calls its
 * source Pictures with the same Context and passes their drawables to a converter.
 */
package org.melvovio.android.utils.data.getter.picture

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.utils.data.getter.Picture

fun Picture.mapFull(
    converter: (context: Context, currentValue: Drawable, scaleFactor: Float) -> Drawable,
): Picture =
    Picture { context, scaleFactor ->
        val currentValue = this.invoke(context)
        converter(context, currentValue, scaleFactor)
    }

fun Picture.map(
    converter: (currentValue: Drawable) -> Drawable,
): Picture =
    mapFull { _, currentValue, _ ->
        converter(currentValue)
    }

fun Picture.combineFull(
    other: Picture,
    combinator: (context: Context, value1: Drawable, value2: Drawable, scaleFactor: Float) -> Drawable,
): Picture =
    mapFull { context, value, scaleFactor ->
        combinator(
            context,
            value,
            other.invoke(context),
            scaleFactor,
        )
    }

fun Picture.combine(
    other: Picture,
    combinator: (value1: Drawable, value2: Drawable) -> Drawable,
): Picture =
    combineFull(other) { _, value1, value2, _ ->
        combinator(value1, value2)
    }
