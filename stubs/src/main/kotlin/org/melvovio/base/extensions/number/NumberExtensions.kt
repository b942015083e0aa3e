// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions.number

infix fun Int.accept(flag: Int): Int = this or flag

/**
 * This with [flag] added, or removed when [add] is false.
 */
fun Int.applyFlag(flag: Int, add: Boolean = true): Int = if (add) this or flag else this and flag.inv()

fun Int.takeIfPositive(): Int? = takeIf { it > 0 }

fun Long.takeIfPositive(): Long? = takeIf { it > 0 }

fun Float.takeIfPositive(): Float? = takeIf { it > 0 }

fun Double.takeIfPositive(): Double? = takeIf { it > 0 }

/**
 * The point this share (0..1) of the way from [left] to [right].
 */
fun Float.asPercentageInter(left: Float, right: Float): Float = left + (right - left) * this

fun Number.asPercentageInter(a: Float, b: Float): Float = a + (b - a) * toFloat()

fun Comparable<Float>.asPercentageInter(start: Float, end: Float): Float = (this as Float).asPercentageInter(start, end)
