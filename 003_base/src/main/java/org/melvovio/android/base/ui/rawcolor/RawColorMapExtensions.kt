/*
 * Derives new RawColor values by applying Int functions to the wrapped color.
 */
package org.melvovio.android.base.ui.rawcolor

fun RawColor.map(
    transform: (Int) -> Int
): RawColor =
    RawColor(
        value = transform(value)
    )

/**
 * Called as RawColor.combine, through the companion.
 */
fun RawColor.Companion.combine(
    first: RawColor,
    second: RawColor,
    combinator: (Int, Int) -> Int
): RawColor = RawColor(
    value = combinator(first.value, second.value)
)
