/*
 * Chainable LinearLayout setters for baseline alignment, divider padding, largest-child measuring
 * and weight sum, each returning the receiver typed as its subclass.
 */
package org.melvovio.android.extensions.view.group.linear

import android.widget.LinearLayout
import org.melvovio.android.utils.data.getter.px.Px

fun <LL : LinearLayout> LL.applyBaselineAligned(
    baselineAligned: Boolean = true
): LL = apply {
    isBaselineAligned = baselineAligned
}

fun <LL : LinearLayout> LL.applyBaselineAlignedChildIndex(
    baselineAlignedChildIndex: Int
): LL = apply {
    this.baselineAlignedChildIndex = baselineAlignedChildIndex
}

@Deprecated("Use applyDividerPadding(dividerPadding: Px) instead")
fun <LL : LinearLayout> LL.applyDividerPadding(
    dividerPadding: Number
): LL = apply {
    // A fractional Number is truncated, so 3.9 becomes 3.
    this.dividerPadding = dividerPadding.toInt()
}

fun <LL : LinearLayout> LL.applyDividerPadding(
    dividerPadding: Px
): LL = applyDividerPadding(
    dividerPadding = dividerPadding(context)
)

fun <LL : LinearLayout> LL.applyMeasureWithLargestChildEnabled(
    measureWithLargestChildEnabled: Boolean = true
): LL = apply {
    isMeasureWithLargestChildEnabled = measureWithLargestChildEnabled
}

fun <LL : LinearLayout> LL.applyWeightSum(
    weightSum: Number
): LL = apply {
    // Any Number is accepted; an Int 2 becomes 2.0f.
    this.weightSum = weightSum.toFloat()
}
