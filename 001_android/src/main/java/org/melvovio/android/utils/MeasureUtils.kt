/*
 * Wraps Android's View.MeasureSpec packing of a mode and a size into one Int, with overloads that
 * first resolve a Px size against a Context. The readers (getSize, getMode, maxOrNull, max, fit)
 * pull apart or interpret a spec. The transformers (map, mapSize, changeSize) rewrite a spec's
 * size while keeping its mode, and they return UNSPECIFIED specs untouched.
 */
package org.melvovio.android.utils

import android.content.Context
import android.view.View
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.getter.px.pxInt
import kotlin.math.min

object MeasureUtils {

    /**
     * A spec with no constraint; the size of 0 is carried but means nothing in this mode.
     */
    val UNSPECIFIED: Int = make(View.MeasureSpec.UNSPECIFIED, 0)

    /**
     * The mode comes first here, unlike makeMeasureSpec; size.toInt() truncates, so 12.9 packs as
     * 12.
     */
    fun make(mode: Int, size: Number): Int =
        View.MeasureSpec.makeMeasureSpec(size.toInt(), mode)

    inline fun makeExactly(size: Number): Int =
        make(View.MeasureSpec.EXACTLY, size)

    inline fun makeAtMost(size: Number): Int =
        make(View.MeasureSpec.AT_MOST, size)

    inline fun make(context: Context, mode: Int, size: Px): Int =
        make(mode, size(context))

    inline fun makeExactly(context: Context, size: Px): Int =
        make(context, View.MeasureSpec.EXACTLY, size)

    inline fun makeAtMost(context: Context, size: Px): Int =
        make(context, View.MeasureSpec.AT_MOST, size)

    inline fun getSize(measureSpec: Int): Int =
        View.MeasureSpec.getSize(measureSpec)

    inline fun getMode(measureSpec: Int): Int =
        View.MeasureSpec.getMode(measureSpec)

    fun getModeName(measureSpec: Int): String =
        when (val mode = getMode(measureSpec)) {
            View.MeasureSpec.EXACTLY -> "EXACTLY"
            View.MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
            View.MeasureSpec.AT_MOST -> "AT_MOST"
            else -> "unknown[$mode]"
        }

    /**
     * UNSPECIFIED yields null because it sets no limit, while EXACTLY and AT_MOST both report
     * their size as the bound.
     */
    inline fun maxOrNull(measureSpec: Int): Int? =
        when (getMode(measureSpec)) {
            View.MeasureSpec.UNSPECIFIED -> null
            else -> getSize(measureSpec)
        }

    inline fun max(measureSpec: Int, forUnspecified: Number = 0): Int =
        maxOrNull(measureSpec) ?: forUnspecified.toInt()

    inline fun max(context: Context, measureSpec: Int, forUnspecified: Px): Int =
        max(measureSpec, forUnspecified(context))

    /**
     * Example with a wanted size of 150: AT_MOST 100 gives 100, EXACTLY 100 gives 100 and
     * UNSPECIFIED gives 150.
     */
    inline fun fit(measureSpec: Int, size: Number): Int =
        when (val mode = getMode(measureSpec)) {
            View.MeasureSpec.AT_MOST ->
                min(size.toInt(), getSize(measureSpec))
            View.MeasureSpec.EXACTLY ->
                getSize(measureSpec)
            else ->
                size.toInt()
        }

    inline fun fit(context: Context,  measureSpec: Int, size: Px): Int =
        fit(measureSpec, size(context))

    inline fun map(measureSpec: Int, converter: (mode: Int, size: Int) -> Int) =
        converter(getMode(measureSpec), getSize(measureSpec))

    /**
     * The converter's result is repacked with the original mode; for UNSPECIFIED the converter is
     * never called and the spec comes back as is.
     */
    inline fun mapSize(
        measureSpec: Int,
        converter: (mode: Int, size: Int) -> Number
    ) =
        map(measureSpec) { mode, size ->
            if (mode == View.MeasureSpec.UNSPECIFIED) measureSpec
            else make(mode, converter(mode, size))
        }

    /**
     * The size is wrapped with asPx so the converter works in Px, and its result is resolved with
     * the context before repacking.
     */
    inline fun mapSize(
        context: Context,
        measureSpec: Int,
        converter: (mode: Int, size: Px) -> Px
    ) =
        mapSize(measureSpec) { mode, size -> converter(mode, size.asPx)(context) }

    /**
     * Example: AT_MOST 100 with offset -30 becomes AT_MOST 70, and offset -150 is clamped to
     * AT_MOST 0, so the size never goes negative.
     */
    inline fun changeSize(
        measureSpec: Int,
        offset: Number
    ) =
        mapSize(measureSpec) { _, oldSize ->
            (oldSize + offset.toInt()).coerceAtLeast(0)
        }

    inline fun changeSize(
        context: Context,
        measureSpec: Int,
        offset: Px
    ) =
        mapSize(measureSpec) { _, oldSize ->
            (oldSize + offset.pxInt(context)).coerceAtLeast(0)
        }
}
