/*
 * Helpers over any ThemeGradient, covering equality by colors, snapshot copies and the midpoint
 * color.
 */
package org.melvovio.android.base.ui.theme

import org.melvovio.android.base.extensions.color.shiftTo
import org.melvovio.android.base.ui.rawcolor.RawColor

/**
 * Compares only the two colors, so gradients of different classes with equal start and end match.
 */
private val themeGradientsComparator: (ThemeGradient, ThemeGradient) -> Boolean =
    { first: ThemeGradient, second: ThemeGradient ->
        first.start == second.start && first.end == second.end
    }

val ThemeGradient.Companion.comparator: (ThemeGradient, ThemeGradient) -> Boolean
    get() = themeGradientsComparator

/**
 * Reads start and end once, so later changes to a MutableThemeGradient don't reach the copy.
 */
fun ThemeGradient.copy(): ThemeGradient =
    object : ThemeGradient {
        override val start: RawColor = this@copy.start
        override val end: RawColor = this@copy.end
    }

/**
 * Recomputed on each access as the halfway shift from start toward end.
 */
val ThemeGradient.center: RawColor
    get() = start.value.shiftTo(end.value, 0.5f).let(::RawColor)
