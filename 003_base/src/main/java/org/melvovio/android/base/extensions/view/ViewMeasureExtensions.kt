package org.melvovio.android.base.extensions.view

import android.content.Context
import android.view.View
import org.melvovio.android.base.utils.MeasureUtils

/**
 * An EXACTLY measure spec of the given size.
 */
fun View.makeExactlyMeasureSpec(size: Number): Int = MeasureUtils.makeExactly(size = size)

/**
 * The largest size the spec allows; 0 for UNSPECIFIED.
 */
fun View.measureSpecMax(measureSpec: Int): Int = MeasureUtils.max(measureSpec = measureSpec)

/**
 * The size a view that wants [fit] gets from the spec: capped by AT_MOST, replaced by EXACTLY.
 */
fun View.measureSpecFit(measureSpec: Int, fit: Number): Int = MeasureUtils.fit(
    measureSpec = measureSpec,
    size = fit,
)

/**
 * Same as above, with the wanted size resolved against this view's context.
 */
fun View.measureSpecFit(measureSpec: Int, fit: (Context) -> Float): Int = MeasureUtils.fit(
    context = context,
    measureSpec = measureSpec,
    size = fit,
)
