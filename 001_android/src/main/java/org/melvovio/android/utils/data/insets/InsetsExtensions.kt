/*
 * Adds arithmetic over Insets, either by pairing the matching sides of two Insets or by rewriting
 * each side of one. The binary operators all go through combinewith, which hands off to
 * Insets.combine, so each side is computed on its own with no mixing between sides.
 */
package org.melvovio.android.utils.data.insets

import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.div
import org.melvovio.android.utils.data.getter.px.max
import org.melvovio.android.utils.data.getter.px.minus
import org.melvovio.android.utils.data.getter.px.plus
import org.melvovio.android.utils.data.getter.px.times

inline fun Insets.combinewith(
    other: Insets,
    combinator: (Px, Px) -> Px,
): Insets = Insets.combine(
    first = this,
    second = other,
    combinator = combinator,
)

inline fun Insets.Companion.combine(
    first: Insets,
    second: Insets,
    combinator: (Px, Px) -> Px,
): Insets = Insets(
    start = combinator(first.start, second.start),
    top = combinator(first.top, second.top),
    end = combinator(first.end, second.end),
    bottom = combinator(first.bottom, second.bottom),
)

/**
 * For example, start 4 and end 6 give 10.
 */
val Insets.horizontalSum: Px get() = start + end
val Insets.verticalSum: Px get() = top + bottom

inline fun Insets.map(
    converter: (Px) -> Px,
): Insets = Insets(
    start = converter(start),
    top = converter(top),
    end = converter(end),
    bottom = converter(bottom),
)

operator fun Insets.plus(
    other: Insets,
): Insets = combinewith(
    other = other,
    combinator = Px::plus,
)

/**
 * Subtracts side by side, for example top 10 minus top 3 gives 7; nothing here clamps the result.
 */
operator fun Insets.minus(
    other: Insets,
): Insets = combinewith(
    other = other,
    combinator = Px::minus,
)

/**
 * Takes Px max on each side, for example start 4 against start 8 yields 8.
 */
infix fun Insets.intersect(
    other: Insets,
): Insets = combinewith(
    other = other,
    combinator = Px::max,
)

/**
 * Applies Px times with the same factor to every side through map.
 */
operator fun Insets.times(
    factor: Number,
): Insets = map { px -> px * factor }

operator fun Insets.div(
    factor: Number,
): Insets = map { px -> px / factor }
