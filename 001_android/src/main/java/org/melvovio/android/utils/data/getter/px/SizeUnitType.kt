/*
 * Maps each size unit to the multiplier that turns one of its units into pixels for a given
 * Context. Each constant supplies a formula over DisplayMetrics. The shared scaleToPxFactor getter
 * applies that formula to the context's metrics and multiplies the result by ScaleManager.scale.
 */
package org.melvovio.android.utils.data.getter.px

import android.util.DisplayMetrics
import org.melvovio.android.utils.ScaleManager
import org.melvovio.android.utils.data.getter.ContextGetter
import org.melvovio.android.utils.data.getter.dependencies.ValueDependency

enum class SizeUnitType(
    displayMetricsToScale: (DisplayMetrics) -> Float,
) {

    PX(
        displayMetricsToScale = { 1f },
    ),

    DP(
        displayMetricsToScale = { metrics ->
            metrics.density
        },
    ),

    SP(
        displayMetricsToScale = { metrics ->
            metrics.scaledDensity
        },
    ),

    /**
     * There are 72 points per inch, so with xdpi 320 one point is 320 / 72 ≈ 4.44 px before the
     * ScaleManager factor.
     */
    PT(
        displayMetricsToScale = { metrics ->
            metrics.xdpi / 72f
        },
    ),

    INCH(
        displayMetricsToScale = { metrics ->
            metrics.xdpi
        },
    ),

    /**
     * There are 25.4 mm per inch. CM uses 2.54 cm per inch in the same way.
     */
    MM(
        displayMetricsToScale = { metrics ->
            metrics.xdpi / 25.4f
        },
    ),

    CM(
        displayMetricsToScale = { metrics ->
            metrics.xdpi / 2.54f
        },
    );

    /**
     * Metrics are read on each call rather than stored, so the factor follows whatever context is
     * passed. ScaleManager is listed as this getter's dependency.
     */
    val scaleToPxFactor: ContextGetter<Float> = ContextGetter(
        { context ->
            val displayMetrics = context
                .resources
                .displayMetrics
            displayMetricsToScale(displayMetrics) * ScaleManager.scale
        },
        arrayOf<ValueDependency>(ScaleManager)
    )
}
