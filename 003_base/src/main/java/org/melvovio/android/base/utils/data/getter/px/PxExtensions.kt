package org.melvovio.android.base.utils.data.getter.px

import android.content.Context

/**
 * Arithmetic on size getters: each result reads its operands again on every call.
 */
operator fun ((Context) -> Float).plus(other: (Context) -> Float): Px =
    Px { context -> this(context) + other(context) }

operator fun ((Context) -> Float).minus(other: (Context) -> Float): Px =
    Px { context -> this(context) - other(context) }

operator fun ((Context) -> Float).unaryMinus(): Px =
    Px { context -> -this(context) }

/**
 * A zero factor gives Infinity, or NaN when the value is also zero, by float rules.
 */
operator fun ((Context) -> Float).div(factor: Number): Px =
    Px { context -> this(context) / factor.toFloat() }

operator fun ((Context) -> Float).times(factor: Number): Px =
    Px { context -> this(context) * factor.toFloat() }

fun ((Context) -> Float).coerceAtLeast(minimumValue: (Context) -> Float): Px =
    Px { context -> this(context).coerceAtLeast(minimumValue(context)) }

/**
 * The size in whole pixels, truncated toward zero.
 */
fun ((Context) -> Float).pxInt(context: Context): Int = invoke(context).toInt()

/**
 * This number of pixels.
 */
val Number.px: Px
    get() {
        val value = toFloat()
        return Px { value }
    }
