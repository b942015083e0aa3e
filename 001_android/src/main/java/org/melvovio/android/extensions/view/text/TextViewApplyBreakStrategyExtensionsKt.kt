package org.melvovio.android.extensions.view.text

import android.text.Layout
import android.widget.TextView

/**
 * Applies a break strategy for lines in TextView.
 *
 * @param breakStrategy The break strategy to use for lines.
 */
@Deprecated(
    message = "Use applyHighQualityBreakStrategy() " +
            "or applyBalancedBreakStrategy() " +
            "or applySimpleBreakStrategy() instead",
)
/**
 * Any Int is passed through unchecked. The named helpers below supply only Layout.BREAK_STRATEGY_*
 * constants.
 */
fun <TV : TextView> TV.applyBreakStrategy(
    breakStrategy: Int,
): TV = apply {
    // The qualifier is required because the parameter shadows the TextView property of the same
    // name.
    this.breakStrategy = breakStrategy
}

/**
 * Sets the high-quality break strategy for lines in the TextView.
 */
fun <TV : TextView> TV.applyHighQualityBreakStrategy(): TV = applyBreakStrategy(
    breakStrategy = Layout.BREAK_STRATEGY_HIGH_QUALITY,
)

/**
 * Sets the balanced break strategy for lines in the TextView, to make lines as even as possible.
 */
fun <TV : TextView> TV.applyBalancedBreakStrategy(): TV = applyBreakStrategy(
    breakStrategy = Layout.BREAK_STRATEGY_BALANCED,
)

/**
 * Sets the simple break strategy for lines in the TextView.
 */
fun <TV : TextView> TV.applySimpleBreakStrategy(): TV = applyBreakStrategy(
    breakStrategy = Layout.BREAK_STRATEGY_SIMPLE,
)
