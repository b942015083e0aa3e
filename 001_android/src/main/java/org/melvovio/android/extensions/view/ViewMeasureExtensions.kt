/*
 * Measure-spec helpers for views, each delegating to MeasureUtils; the overloads taking Px also
 * pass the view's context to MeasureUtils along with the Px value. The map helpers split a spec
 * into mode and size, let a lambda transform them, and rebuild a spec with the original mode.
 */
package org.melvovio.android.extensions.view

import android.view.View
import org.melvovio.android.utils.MeasureUtils
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.asPx

/**
 * Property form of MeasureUtils.UNSPECIFIED, readable inside any View without qualifying
 * MeasureUtils.
 */
val View.UNSPECIFIED_MEASURE_SPEC: Int
    get() = MeasureUtils.UNSPECIFIED

fun View.makeMeasureSpec(
    mode: Int,
    size: Number
): Int = MeasureUtils.make(
    mode = mode,
    size = size
)

fun View.makeExactlyMeasureSpec(size: Number): Int = MeasureUtils.makeExactly(size = size)

fun View.makeAtMostMeasureSpec(size: Number): Int = MeasureUtils.makeAtMost(size = size)

fun View.makeMeasureSpec(
    mode: Int,
    size: Px
): Int = MeasureUtils.make(
    context = context,
    mode = mode,
    size = size
)

fun View.makeExactlyMeasureSpec(size: Px): Int = MeasureUtils.makeExactly(
    context = context,
    size = size
)

fun View.makeAtMostMeasureSpec(size: Px): Int = MeasureUtils.makeAtMost(
    context = context,
    size = size
)

fun View.getMeasureSpecSize(measureSpec: Int): Int = MeasureUtils.getSize(measureSpec = measureSpec)

fun View.getMeasureSpecMode(measureSpec: Int): Int = MeasureUtils.getMode(measureSpec = measureSpec)

fun View.getMeasureSpecModeName(measureSpec: Int): String =
    MeasureUtils.getModeName(measureSpec = measureSpec)

fun View.measureSpecMaxOrNull(measureSpec: Int) =
    MeasureUtils.maxOrNull(measureSpec = measureSpec)

fun View.measureSpecMax(measureSpec: Int, forUnspecified: Number = 0) = MeasureUtils.max(
    measureSpec = measureSpec,
    forUnspecified = forUnspecified
)

fun View.measureSpecMax(measureSpec: Int, forUnspecified: Px) = MeasureUtils.max(
    context = context,
    measureSpec = measureSpec,
    forUnspecified = forUnspecified
)

fun View.measureSpecFit(measureSpec: Int, size: Number) = MeasureUtils.fit(
    measureSpec = measureSpec,
    size = size
)

fun View.measureSpecFit(measureSpec: Int, size: Px) = MeasureUtils.fit(
    context = context,
    measureSpec = measureSpec,
    size = size
)

/**
 * Returns whatever the converter produces from the decoded mode and size, so the result need not
 * be a measure spec.
 */
inline fun View.mapMeasureSpec(
    measureSpec: Int,
    converter: (
        mode: Int,
        size: Int
    ) -> Int
) = converter(
    MeasureUtils.getMode(measureSpec),
    MeasureUtils.getSize(measureSpec)
)

/**
 * Keeps the spec's mode and replaces only its size; e.g. an EXACTLY spec of 100 with a converter
 * that halves the size is rebuilt through MeasureUtils.make as an EXACTLY spec of 50.
 */
inline fun View.mapMeasureSpecSize(
    measureSpec: Int,
    converter: (
        mode: Int,
        size: Int
    ) -> Number
): Int {
    val mode = MeasureUtils.getMode(measureSpec)
    // An unspecified spec has no size to convert
    if (mode == View.MeasureSpec.UNSPECIFIED) {
        return measureSpec
    }
    val size = MeasureUtils.getSize(measureSpec)
    // The converter receives the raw integer size and may return any Number, which
    // MeasureUtils.make takes as the new size.
    val converted = converter(mode, size)
    return MeasureUtils.make(
        mode = mode,
        size = converted
    )
}

/**
 * Like mapMeasureSpecSize, but the size reaches the converter wrapped as Px via asPx, and the
 * returned Px is invoked with the view's context to get the size passed to MeasureUtils.make.
 */
inline fun View.mapMeasureSpecSizePx(
    measureSpec: Int,
    converter: (
        mode: Int,
        size: Px
    ) -> Px
): Int {
    val mode = MeasureUtils.getMode(measureSpec)
    // An unspecified spec has no size to convert
    if (mode == View.MeasureSpec.UNSPECIFIED) {
        return measureSpec
    }
    val size = MeasureUtils.getSize(measureSpec)
    val px = converter(mode, size.asPx)
    return MeasureUtils.make(
        mode = mode,
        size = px(context)
    )
}

fun View.changeMeasureSpecSize(measureSpec: Int, offset: Number) = MeasureUtils.changeSize(
    measureSpec = measureSpec,
    offset = offset
)

fun View.changeMeasureSpecSize(measureSpec: Int, offset: Px) = MeasureUtils.changeSize(
    context = context,
    measureSpec = measureSpec,
    offset = offset
)
