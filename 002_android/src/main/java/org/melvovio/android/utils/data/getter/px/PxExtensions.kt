/*
 * Gives Px arithmetic, clamping and min/max, each built by map or combine, so the result is a new
 * Px that is worked out again from its operands whenever it is read with a context.
 */
package org.melvovio.android.utils.data.getter.px

operator fun Px.plus(other: Px): Px =
    combine(
        other = other,
        combinator = Float::plus
    )

operator fun Px.minus(other: Px): Px =
    combine(
        other = other,
        combinator = Float::minus
    )

operator fun Px.unaryMinus(): Px =
    map(
        converter = Float::unaryMinus
    )

@Suppress("unused")
operator fun Px.unaryPlus(): Px = this

/**
 * The factor is turned into a Float on each read, so 10 times 1.5 gives 15.
 */
operator fun Px.times(factor: Number): Px =
    map { it * factor.toFloat() }

operator fun Px.div(factor: Number): Px =
    map { it / factor.toFloat() }

fun Px.coerceAtLeast(minimumValue: Px): Px = combine(
    other = minimumValue,
    combinator = { value, minimum -> value.coerceAtLeast(minimum) }
)

fun Px.coerceAtMost(maximumValue: Px): Px = combine(
    other = maximumValue,
    combinator = { value, maximum -> value.coerceAtMost(maximum) }
)

/**
 * Both bounds are read with the same context, and coerceIn throws if the minimum comes out larger
 * than the maximum, such as 10 and 5.
 */
fun Px.coerceIn(
    minimumValue: Px,
    maximumValue: Px
): Px = mapFull { context, value, _ ->
    value.coerceIn(
        minimumValue = minimumValue.invoke(context),
        maximumValue = maximumValue.invoke(context)
    )

}

fun Px.Companion.max(
    first: Px,
    second: Px
): Px = first.combine(
    other = second,
    combinator = Math::max
)

fun Px.Companion.min(
    first: Px,
    second: Px
): Px = first.combine(other = second, combinator = Math::min)

fun Px.max(
    other: Px
): Px = Px.max(this, other)

fun Px.min(
    other: Px
): Px = Px.min(this, other)
