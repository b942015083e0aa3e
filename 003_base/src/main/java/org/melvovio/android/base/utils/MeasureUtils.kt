/*
 * Builds, reads and changes Android view measure specs, which are integers that pack a mode and a
 * size together. Every builder ends in `make`, which truncates the size with `toInt`. The
 * `Context` overloads evaluate their lambda with the given context and then delegate to the
 * `Number` overloads. The readers branch on mode and treat UNSPECIFIED as having no usable size:
 * `max` falls back to a default, `fit` keeps the requested size, and the size-changing functions
 * return the spec unchanged.
 */
package org.melvovio.android.base.utils

import android.content.Context
import android.view.View.MeasureSpec
import org.melvovio.android.base.utils.data.getter.px.getPx
import org.melvovio.android.base.utils.data.getter.px.pxInt
import kotlin.math.min

/**
 * Utilities to work with view measure specs
 */
object MeasureUtils {

    /**
     * measure spec where any size is acceptable
     */
    val unspecified: Int = make(MeasureSpec.UNSPECIFIED, 0)

    /**
     * Mode comes first here, unlike `makeMeasureSpec`, which takes size first; the size is
     * truncated, so 12.9 becomes 12.
     */
    fun make(
        mode: Int,
        size: Number
    ): Int =
        MeasureSpec.makeMeasureSpec(
            size.toInt(),
            mode
        )

    fun makeExactly(
        size: Number
    ): Int = make(
        mode = MeasureSpec.EXACTLY,
        size = size
    )

    fun makeAtMost(
        size: Number
    ): Int = make(
        mode = MeasureSpec.AT_MOST,
        size = size
    )

    fun make(
        context: Context,
        mode: Int,
        size: (Context) -> Float
    ): Int = make(
        mode = mode,
        size = size(context)
    )

    fun makeExactly(
        context: Context,
        size: (Context) -> Float
    ): Int = make(
        context = context,
        mode = MeasureSpec.EXACTLY,
        size = size
    )

    fun makeAtMost(
        context: Context,
        size: (Context) -> Float
    ): Int = make(
        context = context,
        mode = MeasureSpec.AT_MOST,
        size = size
    )

    fun getSize(
        measureSpec: Int
    ): Int = MeasureSpec.getSize(measureSpec)

    fun getMode(
        measureSpec: Int
    ): Int = MeasureSpec.getMode(measureSpec)

    fun getModeName(
        measureSpec: Int
    ): String = when (val mode = getMode(measureSpec)) {
        MeasureSpec.EXACTLY -> "EXACTLY"
        MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
        MeasureSpec.AT_MOST -> "AT_MOST"
        else -> "unknown[$mode]"
    }

    fun maxOrNull(
        measureSpec: Int
    ): Int? = when (getMode(measureSpec)) {
        // An UNSPECIFIED spec does not bound the size, so this returns null instead of the number
        // stored in the spec.
        MeasureSpec.UNSPECIFIED -> null
        else -> getSize(measureSpec)
    }

    /**
     * The fallback applies only to UNSPECIFIED, so `max(unspecified, 300)` is 300. Otherwise the
     * spec's size is returned even when it is smaller than the fallback.
     */
    fun max(
        measureSpec: Int,
        forUnspecified: Number = 0
    ): Int = maxOrNull(measureSpec)?.toInt() ?: forUnspecified.toInt()

    fun max(
        context: Context,
        measureSpec: Int,
        forUnspecified: (Context) -> Float
    ): Int = max(
        measureSpec = measureSpec,
        forUnspecified = forUnspecified(context)
    )

    /**
     * Resolves a wanted size against a parent spec. AT_MOST 200 gives 200 for a size of 250 and
     * 150 for a size of 150. EXACTLY 200 always gives 200. UNSPECIFIED returns the size as given.
     */
    fun fit(
        measureSpec: Int,
        size: Number
    ): Int = when (getMode(measureSpec)) {
        MeasureSpec.AT_MOST -> min(size.toInt(), getSize(measureSpec))
        MeasureSpec.EXACTLY -> getSize(measureSpec)
        else -> size.toInt()
    }

    fun fit(
        context: Context,
        measureSpec: Int,
        size: (Context) -> Float
    ): Int = fit(
        measureSpec = measureSpec,
        size = size(context)
    )

    /**
     * The result is whatever the converter returns, not necessarily a valid spec.
     */
    inline fun map(
        measureSpec: Int,
        converter: (mode: Int, size: Int) -> Int
    ): Int = converter(
        getMode(measureSpec),
        getSize(measureSpec)
    )

    inline fun mapSize(
        measureSpec: Int,
        converter: (mode: Int, size: Int) -> Number
    ): Int {
        val mode = getMode(measureSpec)
        // For UNSPECIFIED the converter is never called. Otherwise the mode is kept and only the
        // size is replaced, truncated with `toInt`.
        return if (mode == MeasureSpec.UNSPECIFIED) measureSpec
        else make(
            mode = mode,
            size = converter(getMode(measureSpec), getSize(measureSpec))
        )
    }

    /**
     * The converter receives the current size as a `(Context) -> Float` and returns another such
     * function, which is then evaluated with the context to give the new size.
     */
    inline fun mapSize(
        context: Context,
        measureSpec: Int,
        converter: (mode: Int, size: (Context) -> Float) -> (Context) -> Float
    ): Int {
        val mode = getMode(measureSpec)
        return if (mode == MeasureSpec.UNSPECIFIED) measureSpec
        else make(
            mode = mode,
            size = converter(
                getMode(measureSpec),
                getSize(measureSpec).getPx()
            )(context)
        )
    }

    /**
     * UNSPECIFIED stays unchanged. Otherwise the offset is added, so AT_MOST 200 with offset -16
     * gives AT_MOST 184, and a size below zero becomes zero.
     */
    fun changeSize(
        measureSpec: Int,
        offset: Number
    ): Int {
        val mode = getMode(measureSpec)
        return if (mode == MeasureSpec.UNSPECIFIED) measureSpec else make(
            mode = mode,
            size = (getSize(measureSpec) + offset.toInt()).coerceAtLeast(0)
        )
    }

    fun changeSize(
        context: Context,
        measureSpec: Int,
        offset: (Context) -> Float
    ): Int {
        val mode = getMode(measureSpec)
        return if (mode == MeasureSpec.UNSPECIFIED) measureSpec else make(
            mode = mode,
            size = (getSize(measureSpec) + offset.pxInt(context)).coerceAtLeast(0)
        )
    }
}
