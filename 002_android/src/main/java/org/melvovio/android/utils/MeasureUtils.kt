/*
 * Builds and reads Android MeasureSpec ints, turning Px values into pixels through a Context
 * before packing them. Each overload that takes a Context resolves its Px and then hands off to
 * the numeric version. fit settles a wanted size against a parent spec. mapSize and changeSize
 * rewrite the size and keep the mode, but return UNSPECIFIED specs as they are.
 */
package org.melvovio.android.utils

import android.content.Context
import android.view.View.MeasureSpec
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.pxInt
import org.melvovio.android.utils.data.getter.px.px
import kotlin.math.min

object MeasureUtils {

    /**
     * Packed once when the object is first used: UNSPECIFIED with size 0, a spec that sets no
     * limit.
     */
    val unspecified = make(MeasureSpec.UNSPECIFIED, 0)

    /**
     * Takes mode before size, the reverse of makeMeasureSpec. The size is cut down by toInt, so
     * 12.7 packs as 12.
     */
    fun make(
        mode: Int,
        size: Number
    ): Int = MeasureSpec.makeMeasureSpec(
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
        size: Px
    ): Int = make(
        mode = mode,
        size = size(context)
    )

    fun makeExactly(
        context: Context,
        size: Px
    ): Int = make(
        mode = MeasureSpec.EXACTLY,
        context = context,
        size = size
    )

    fun makeAtMost(
        context: Context,
        size: Px
    ): Int = make(
        mode = MeasureSpec.AT_MOST,
        context = context,
        size = size
    )

    fun getSize(
        measureSpec: Int
    ): Int = MeasureSpec.getSize(measureSpec)

    fun getMode(
        measureSpec: Int
    ): Int = MeasureSpec.getMode(measureSpec)

    /**
     * Gives a readable mode for logging. A mode outside the three framework values shows its raw
     * int.
     */
    fun getModeName(
        measureSpec: Int
    ): String = when (val mode = getMode(measureSpec)) {
        MeasureSpec.UNSPECIFIED -> "UNSPECIFIED"
        MeasureSpec.EXACTLY -> "EXACTLY"
        MeasureSpec.AT_MOST -> "AT_MOST"
        else -> "unknown[$mode]"
    }

    /**
     * Null only for UNSPECIFIED, because that mode has no upper bound. EXACTLY and AT_MOST both
     * give their size.
     */
    fun maxOrNull(
        measureSpec: Int
    ): Int? = when (getMode(measureSpec)) {
        MeasureSpec.UNSPECIFIED -> null
        else -> getSize(measureSpec)
    }

    /**
     * Uses forUnspecified (default 0) when the spec has no bound: UNSPECIFIED with forUnspecified
     * 50 returns 50.
     */
    fun max(
        measureSpec: Int,
        forUnspecified: Number = 0
    ): Int = maxOrNull(
        measureSpec = measureSpec
    ) ?: forUnspecified.toInt()

    fun max(
        context: Context,
        measureSpec: Int,
        forUnspecified: Px
    ): Int = max(
        measureSpec = measureSpec,
        forUnspecified = forUnspecified(context)
    )

    /**
     * Picks the final measured size. EXACTLY forces the spec size, and AT_MOST clamps, so a wanted
     * 300 against AT_MOST 200 gives 200. UNSPECIFIED, or any other mode, takes the wanted size.
     */
    fun fit(
        measureSpec: Int,
        size: Number
    ): Int = when (getMode(measureSpec)) {
        MeasureSpec.EXACTLY -> getSize(measureSpec)
        MeasureSpec.AT_MOST -> min(
            a = size.toInt(),
            b = getSize(measureSpec)
        )
        else -> size.toInt()
    }

    fun fit(
        context: Context,
        measureSpec: Int,
        size: Px
    ): Int = fit(
        measureSpec = measureSpec,
        size = size(context)
    )

    /**
     * Inline, so converter lambdas allocate nothing. It passes the decoded mode and size to
     * converter and returns its result unchanged.
     */
    inline fun map(
        measureSpec: Int,
        converter: (mode: Int, size: Int) -> Int
    ): Int = converter(
        getMode(measureSpec),
        getSize(measureSpec)
    )

    // An unspecified spec carries no size, so it is returned unchanged
    inline fun mapSize(
        measureSpec: Int,
        converter: (mode: Int, size: Int) -> Number
    ): Int = map(
        measureSpec = measureSpec
    ) { mode, size ->
        if (mode == MeasureSpec.UNSPECIFIED) {
            measureSpec
        } else {
            make(
                mode = mode,
                size = converter(
                    mode,
                    size
                )
            )
        }
    }

    /**
     * Wraps the raw size with .px and lets converter return a new Px, which is resolved with
     * context before repacking.
     */
    inline fun mapSize(
        context: Context,
        measureSpec: Int,
        converter: (mode: Int, sizePx: Px) -> Px
    ): Int = mapSize(
        measureSpec = measureSpec
    ) { mode, size ->
        converter(
            mode,
            size.px
        )(context)
    }

    /**
     * Adds offset and keeps the mode, so EXACTLY 100 with offset -20 becomes EXACTLY 80.
     */
    fun changeSize(
        measureSpec: Int,
        offset: Number
    ) = mapSize(
        measureSpec = measureSpec
    ) { _, size ->
        size + offset.toInt()
    }

    /**
     * Works like the numeric form, but the offset is first resolved to whole pixels by pxInt with
     * context.
     */
    fun changeSize(
        context: Context,
        measureSpec: Int,
        offset: Px
    ) = mapSize(
        measureSpec = measureSpec
    ) { _, size ->
        size + offset.pxInt(context)
    }

}
