/*
 * Builds new Px values lazily, without computing anything up front. Each operator or combinator
 * returns a Px whose getter, only when it is evaluated, computes its operands against the same
 * Context and then applies a float function. The Full variants also pass that Context to the
 * function. Most other helpers delegate to them or to map.
 */
package org.melvovio.android.utils.data.getter.px

import android.content.Context

fun Px.Companion.combineFull(
    first: Px,
    second: Px,
    combinator: (Context, Float, Float) -> Float
): Px = Px { context ->
    combinator(
        context,
        first(context),
        second(context)
    )
}

/**
 * Adapts a two-argument float function by discarding the Context, then delegates to combineFull.
 */
fun Px.Companion.combine(
    first: Px,
    second: Px,
    combinator: (Float, Float) -> Float
): Px = combineFull(
    first = first,
    second = second
) { _, first, second ->
    combinator(first, second)
}

fun Px.combineWithFull(
    other: Px,
    combinator: (Context, Float, Float) -> Float
): Px = Px.combineFull(this, other, combinator)


fun Px.combineWith(
    other: Px,
    combinator: (Float, Float) -> Float
): Px = Px.combine(this, other, combinator)

fun Px.map(
    converter: (Float) -> Float
): Px = Px { context ->
    val input = px(context)
    converter(input)
}

fun Px.mapFull(
    converter: (Context, Float) -> Float
): Px = Px { context ->
    val input = px(context)
    converter(context, input)
}

operator fun Px.plus(other: Px): Px = combineWith(other, Float::plus)

operator fun Px.minus(other: Px): Px = combineWith(other, Float::minus)

operator fun Px.unaryMinus(): Px = map { -it }

operator fun Px.unaryPlus(): Px = this

/**
 * The factor is converted with toFloat on every evaluation, so 10f times 1.5 gives 15f.
 */
operator fun Px.times(factor: Number): Px = map { it * factor.toFloat() }

/**
 * A zero factor follows Float rules, giving infinity or NaN instead of throwing.
 */
operator fun Px.div(factor: Number): Px = map { it / factor.toFloat() }

fun Px.coerceAtLeast(
    minimumValue: Px
): Px = combineWith(minimumValue) { first, second ->
    first.coerceAtLeast(second)
}


fun Px.coerceAtMost(
    maximumValue: Px
): Px = combineWith(maximumValue) { first, second ->
    first.coerceAtMost(second)
}

/**
 * Both bounds use the value's Context, and Kotlin's coerceIn throws if the minimum exceeds the
 * maximum.
 */
fun Px.coerceIn(
    minimumValue: Px,
    maximumValue: Px
): Px = mapFull { context, value ->
    value.coerceIn(
        minimumValue(context),
        maximumValue(context)
    )
}

fun Px.Companion.max(
    first: Px,
    second: Px
): Px = Px { context ->
    kotlin.math.max(
        first(context),
        second(context)
    )
}

fun Px.Companion.min(
    first: Px,
    second: Px
): Px = Px { context ->
    kotlin.math.min(
        first(context),
        second(context)
    )
}

fun Px.max(other: Px): Px = Px.max(this, other)

fun Px.min(other: Px): Px = Px.min(this, other)
