/*
 * Extension setters that write a View's scrollbar style, scrollbar position, scroll indicators,
 * sizes, offsets and fade timings straight to the platform properties. Start and end are turned
 * into left or right through LocaleDirection.isLTR when each call runs; the View's own
 * layoutDirection is never read. Each Px overload invokes its argument with the view's context and
 * passes the result to the matching Number overload.
 */
package org.melvovio.android.base.extensions.view.base

import android.view.View
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.utils.data.getter.px.Px
import org.melvovio.android.base.utils.data.side.Side

fun View.setScrollBarStyleOutsideOverlay() {
    scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
}

fun View.setVerticalScrollbarPositionDefault() {
    verticalScrollbarPosition = View.SCROLLBAR_POSITION_DEFAULT
}

/**
 * Start means the left edge when LocaleDirection.isLTR is true and the right edge otherwise;
 * setVerticalScrollbarPositionEnd does the mirror mapping.
 */
fun View.setVerticalScrollbarPositionStart() {
    verticalScrollbarPosition =
        if (LocaleDirection.isLTR) View.SCROLLBAR_POSITION_LEFT else View.SCROLLBAR_POSITION_RIGHT
}

fun View.setVerticalScrollbarPositionEnd() {
    verticalScrollbarPosition =
        if (LocaleDirection.isLTR) View.SCROLLBAR_POSITION_RIGHT else View.SCROLLBAR_POSITION_LEFT
}

fun View.setScrollIndicators(
    vararg sides: Side
) {
    // The fold ORs each side's flag into a mask that starts at 0, so passing no sides clears every
    // indicator and a repeated side adds nothing; in LTR, start plus bottom gives
    // SCROLL_INDICATOR_LEFT or SCROLL_INDICATOR_BOTTOM.
    scrollIndicators = sides.fold(0) { acc, side ->
        acc or when (side) {
            Side.start -> if (LocaleDirection.isLTR) View.SCROLL_INDICATOR_LEFT else View.SCROLL_INDICATOR_RIGHT
            Side.top -> View.SCROLL_INDICATOR_TOP
            Side.end -> if (LocaleDirection.isLTR) View.SCROLL_INDICATOR_RIGHT else View.SCROLL_INDICATOR_LEFT
            Side.bottom -> View.SCROLL_INDICATOR_BOTTOM
        }
    }
}

fun View.setScrollBarSize(scrollBarSize: Number) {
    // toInt truncates toward zero, so 2.7 becomes 2.
    this.scrollBarSize = scrollBarSize.toInt()
}

fun View.setScrollBarSize(scrollBarSize: Px) {
    setScrollBarSize(scrollBarSize(context))
}

fun View.setScrollBarStyleInsideOverlay() {
    scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
}

fun View.setScrollBarStyleInsideInset() {
    scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
}

fun View.setScrollBarStyleOutsideInset() {
    scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
}

fun View.setScrollY(scrollY: Number) {
    this.scrollY = scrollY.toInt()
}

fun View.setScrollY(scrollY: Px) {
    setScrollY(scrollY(context))
}

fun View.setScrollX(scrollX: Number) {
    this.scrollX = scrollX.toInt()
}

fun View.setScrollX(scrollX: Px) {
    setScrollX(scrollX(context))
}

fun View.setScrollBarFadeDuration(scrollBarFadeDuration: Long) {
    // Long.toInt keeps only the low 32 bits, so a value above Int.MAX_VALUE wraps.
    this.scrollBarFadeDuration = scrollBarFadeDuration.toInt()
}

fun View.setScrollBarDefaultDelayBeforeFade(scrollBarDefaultDelayBeforeFade: Long) {
    this.scrollBarDefaultDelayBeforeFade = scrollBarDefaultDelayBeforeFade.toInt()
}
