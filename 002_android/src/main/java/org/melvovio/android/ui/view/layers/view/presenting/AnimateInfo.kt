/*
 * Immutable settings bundle for a presenting animation, holding its duration, an offset calculator
 * driven by emergence percentage, an offset scale and a fade intensity.
 */
package org.melvovio.android.ui.view.layers.view.presenting

import org.melvovio.android.utils.animation.animation
import org.melvovio.android.base.utils.animation.offset.calculator.OffsetCalculator
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergencePercentage
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.side
import org.melvovio.android.base.utils.data.side.Side
import org.melvovio.base.data.Time

/**
 * Each field has a default, the offset calculator being OffsetCalculator.side with Side.end for
 * both sides, so callers can override single fields through named arguments or copy().
 */
data class AnimateInfo(
    val duration: Time = Time.animation.default,
    val offsetCalculator: OffsetCalculator<EmergencePercentage> = OffsetCalculator.side(
        Side.end,
        Side.end,
    ),
    val offsetFactor: Float = 1f,
    val fadeIntensity: Float = 0f
)
