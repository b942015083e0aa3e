/*
 * Builds Px values from numbers in a chosen unit and reads them back in any unit. A Px holds no
 * pixel count. Its lambda multiplies the number by the unit's factor only when it is resolved with
 * a Context. The readers divide by that same factor, so results follow the current display metrics
 * and ScaleManager scale.
 */
package org.melvovio.android.utils.data.getter.px

import android.content.Context

/**
 * Example: with density 2 and ScaleManager.scale 1.5, create(10, DP) resolves to 10 × 3 = 30 px.
 * The factor is read on every resolution, not captured here.
 */
fun Px.Companion.create(value: Number, sizeUnitType: SizeUnitType): Px =
    Px { context ->
        value.toFloat() * sizeUnitType.scaleToPxFactor(context)
    }

/**
 * This is the inverse of create: 30 px read as DP under the same factors gives 30 / 3 = 10. A zero
 * factor gives Infinity or NaN rather than an exception, since this is Float division.
 */
fun Px.get(context: Context, sizeUnitType: SizeUnitType): Float =
    px(context) / sizeUnitType.scaleToPxFactor(context)

/**
 * Unlike create(value, SizeUnitType.PX), this skips the factor, so ScaleManager.scale never
 * changes the result.
 */
fun px(value: Number): Px =
    Px { value.toFloat() }

fun dp(value: Number): Px =
    Px.create(value, SizeUnitType.DP)

fun sp(value: Number): Px =
    Px.create(value, SizeUnitType.SP)

fun inch(value: Number): Px =
    Px.create(value, SizeUnitType.INCH)

fun pt(value: Number): Px =
    Px.create(value, SizeUnitType.PT)

fun mm(value: Number): Px =
    Px.create(value, SizeUnitType.MM)

fun cm(value: Number): Px =
    Px.create(value, SizeUnitType.CM)

val Number.asPx: Px
    get() = px(this)

val Number.asDp: Px
    get() = dp(this)

val Number.asSp: Px
    get() = sp(this)

val Number.asInch: Px
    get() = inch(this)

val Number.asPt: Px
    get() = pt(this)

val Number.asMm: Px
    get() = mm(this)

val Number.asCm: Px
    get() = cm(this)

fun Px.px(context: Context): Float =
    invoke(context)

fun Px.dp(context: Context): Float =
    get(
        context = context,
        sizeUnitType = SizeUnitType.DP,
    )

fun Px.sp(context: Context): Float =
    get(
        context = context,
        sizeUnitType = SizeUnitType.SP,
    )

fun Px.inch(context: Context): Float =
    get(
        context = context,
        sizeUnitType = SizeUnitType.INCH,
    )

fun Px.pt(context: Context): Float =
    get(
        context = context,
        sizeUnitType = SizeUnitType.PT,
    )

fun Px.mm(context: Context): Float =
    get(
        context = context,
        sizeUnitType = SizeUnitType.MM,
    )

fun Px.cm(context: Context): Float =
    get(
        context = context,
        sizeUnitType = SizeUnitType.CM,
    )

/**
 * Each Int variant truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
 */
fun Px.pxInt(context: Context): Int = px(context).toInt()

fun Px.dpInt(context: Context): Int = dp(context).toInt()

fun Px.spInt(context: Context): Int = sp(context).toInt()

fun Px.inchInt(context: Context): Int = inch(context).toInt()

fun Px.ptInt(context: Context): Int = pt(context).toInt()

fun Px.mmInt(context: Context): Int = mm(context).toInt()

fun Px.cmInt(context: Context): Int = cm(context).toInt()
