/*
 * Builds new Px values lazily from existing ones: each function returns a Px whose lambda reads
 * its inputs only when given a Context. mapFull and combineFull are the base that the arithmetic,
 * min, max and coerce helpers build on; unaryPlus just returns the receiver.
 */
package org.melvovio.android.base.data.getter.px

import android.content.Context

inline fun Px.mapFull(crossinline converter: (Context, Float) -> Float): Px =
    Px { context ->
        converter(context, getRawPx(context))
    }

inline fun Px.map(crossinline converter: (Float) -> Float): Px =
    mapFull { _, value -> converter(value) }

inline fun Px.combineFull(
    other: Px,
    crossinline combinator: (Context, Float, Float) -> Float,
): Px = Px { context ->
    val thisValue = getRawPx(context)
    // The receiver is read before other, so their lambdas run in that order.
    val otherValue = other.getRawPx(context)
    combinator(context, thisValue, otherValue)
}

inline fun Px.combine(
    other: Px,
    crossinline combinator: (Float, Float) -> Float,
): Px = combineFull(other) { _, thisValue, otherValue ->
    combinator(thisValue, otherValue)
}

operator fun Px.plus(other: Px): Px =
    combine(other) { thisValue, otherValue -> thisValue + otherValue }

operator fun Px.minus(other: Px): Px =
    combine(other) { thisValue, otherValue -> thisValue - otherValue }

operator fun Px.unaryMinus(): Px =
    map { -it }

operator fun Px.unaryPlus(): Px =
    this

operator fun Px.times(factor: Number): Px =
    map { value -> value * factor.toFloat() }

/**
 * The factor becomes a Float, so dividing by 0 yields Infinity or NaN instead of throwing.
 */
operator fun Px.div(factor: Number): Px =
    map { value -> value / factor.toFloat() }

/**
 * The result keeps the dividend's sign: -7f % 3 gives -1f.
 */
operator fun Px.rem(factor: Number): Px =
    map { value -> value % factor.toFloat() }

fun Px.coerceAtLeast(minimumValue: Px): Px =
    combine(minimumValue) { thisValue, otherValue -> thisValue.coerceAtLeast(otherValue) }

fun Px.coerceAtMost(maximumValue: Px): Px =
    combine(maximumValue) { thisValue, otherValue -> thisValue.coerceAtMost(otherValue) }

/**
 * Bounds are resolved per Context; if the minimum exceeds the maximum there, Float.coerceIn throws
 * IllegalArgumentException.
 */
fun Px.coerceIn(minimumValue: Px, maximumValue: Px): Px =
    mapFull { context, value ->
        value.coerceIn(
            minimumValue.invoke(context),
            maximumValue.invoke(context)
        )
    }

fun Px.Companion.max(
    first: Px,
    second: Px,
): Px =
    first.combine(second) { firstValue, secondValue -> maxOf(firstValue, secondValue) }

fun Px.Companion.min(
    first: Px,
    second: Px,
): Px =
    first.combine(second) { firstValue, secondValue -> minOf(firstValue, secondValue) }

fun Px.max(other: Px): Px =
    Px.max(this, other)

fun Px.min(other: Px): Px =
    Px.min(this, other)
