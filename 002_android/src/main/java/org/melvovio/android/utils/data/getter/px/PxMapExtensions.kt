/*
 * Derives new Px values: mapFull wraps a converter around the source value, and map, combineFull
 * and combine all reduce to it, so derived values read their sources with the caller's context.
 */
package org.melvovio.android.utils.data.getter.px

import android.content.Context

fun Px.mapFull(
    converter: (context: Context, value: Float, scaleFactor: Float) -> Float
): Px = Px { context, scaleFactor ->
    converter(context, this@mapFull.invoke(context), scaleFactor)
}

fun Px.map(
    converter: (Float) -> Float
): Px = mapFull { _, value, _ -> converter(value) }

fun Px.combineFull(
    other: Px,
    combinator: (context: Context, left: Float, right: Float, scaleFactor: Float) -> Float
): Px = mapFull { context, value, scaleFactor ->
    combinator(
        context,
        value,
        other.invoke(context),
        scaleFactor
    )
}

fun Px.combine(
    other: Px,
    combinator: (left: Float, right: Float) -> Float
): Px = combineFull(
    other = other,
    combinator = { _, left, right, _ ->
        combinator(left, right)
    }
)
