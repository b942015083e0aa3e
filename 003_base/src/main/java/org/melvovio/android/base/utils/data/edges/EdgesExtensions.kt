package org.melvovio.android.base.utils.data.edges

import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection

/**
 * Edges given as in a left-to-right layout: left is stored as start and right as end, so in a
 * right-to-left locale the values read back mirrored through [left] and [right].
 */
fun <T> Edges.Companion.create(
    left: T,
    top: T,
    right: T,
    bottom: T,
): Edges<T> = Edges(
    start = left,
    top = top,
    end = right,
    bottom = bottom,
)

/**
 * One value for every edge.
 */
fun <T> Edges.Companion.create(all: T): Edges<T> = create(all, all, all, all)

/**
 * The value of the physical left edge: start in a left-to-right locale, end otherwise.
 */
val <T> Edges<T>.left: T
    get() = if (LocaleDirection.isLTR) start else end

/**
 * The value of the physical right edge: end in a left-to-right locale, start otherwise.
 */
val <T> Edges<T>.right: T
    get() = if (LocaleDirection.isLTR) end else start
