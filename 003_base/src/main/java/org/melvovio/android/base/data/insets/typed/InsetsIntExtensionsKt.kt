/*
 * Adds helpers for integer insets and edges: sums of opposite sides, and shrinking an edges
 * rectangle inward by insets, either once or for each value an Emitter pushes. Each Emitter
 * variant builds one applier per returned emitter, so observers receive a single MutableEdges that
 * is rewritten in place on each new value. uniqueInsets passes an insets value on only when one of
 * its four sides differs from the last one seen.
 */
package org.melvovio.android.base.data.insets.typed

import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.edges.MutableEdges
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.data.insets.MutableInsets
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * For example, left 10 and right 5 give 15, which is exactly how much applyInsets narrows the span
 * from xMin to xMax.
 */
val Insets<Int>.horizontalSum: Int
    get() = left + right

val Insets<Int>.verticalSum: Int
    get() = top + bottom

/**
 * The min sides move in by left and top, and the max sides move in by right and bottom. For xMin
 * 0, xMax 100, left 10 and right 5, the result spans 10 to 95. Insets wider than the span leave
 * xMin above xMax, which is not clamped.
 */
fun Edges<Int>.applyInsets(
    insets: Insets<Int>,
): Edges<Int> = Edges(
    xMin = xMin + insets.left,
    yMin = yMin + insets.top,
    xMax = xMax - insets.right,
    yMax = yMax - insets.bottom,
)

// Reuses a single cached MutableEdges instance, updating it in place on every call
private inline fun intInsetsApplier(): (Edges<Int>, Insets<Int>) -> MutableEdges<Int> {
    val resultCache = Lateinit.unsafe<MutableEdges<Int>>()
    return { edges, insets ->
        resultCache.checkPossible(
            ifPossible = { cached ->
                cached.apply {
                    xMin = edges.xMin + insets.left
                    yMin = edges.yMin + insets.top
                    xMax = edges.xMax - insets.right
                    yMax = edges.yMax - insets.bottom
                }
            },
            ifNotPossible = {
                MutableEdges(
                    edges.xMin + insets.left,
                    edges.yMin + insets.top,
                    edges.xMax - insets.right,
                    edges.yMax - insets.bottom,
                ).also { resultCache.set(it) }
            },
        )
    }
}

fun Emitter<Edges<Int>>.applyInsets(
    insets: Insets<Int>,
): Emitter<Edges<Int>> {
    // The applier is created here, not inside observe, so every observer of the returned emitter
    // shares the same mutable result.
    val applier = intInsetsApplier()
    return object : Emitter<Edges<Int>> {
        override fun observe(observer: (value: Edges<Int>) -> Unit): () -> Unit =
            this@applyInsets.observe { edges ->
                observer(applier(edges, insets))
            }
    }
}

fun Edges<Int>.applyInsets(
    insets: Emitter<Insets<Int>>,
): Emitter<Edges<Int>> {
    val applier = intInsetsApplier()
    return object : Emitter<Edges<Int>> {
        override fun observe(observer: (value: Edges<Int>) -> Unit): () -> Unit =
            insets.observe { newInsets ->
                observer(applier(this@applyInsets, newInsets))
            }
    }
}

fun Emitter<Edges<Int>>.applyInsets(
    insets: Emitter<Insets<Int>>,
): Emitter<Edges<Int>> {
    val applier = intInsetsApplier()
    return combineWith(insets) { edges, newInsets ->
        applier(edges, newInsets)
    }
}

fun Emitter<Insets<Int>>.uniqueInsets(): Emitter<Insets<Int>> = object : Emitter<Insets<Int>> {

    override fun observe(observer: (value: Insets<Int>) -> Unit): () -> Unit {

        // This cache is created per observe call, so each observer keeps its own last-seen insets.
        val currentInsets = Lateinit.unsafe<MutableInsets<Int>>()

        return this@uniqueInsets.observe { newValue ->

            val changed = synchronized(currentInsets) {
                currentInsets.checkPossible(
                    ifPossible = { cached ->
                        val changed = !(
                                cached.left == newValue.left &&
                                        cached.top == newValue.top &&
                                        cached.right == newValue.right &&
                                        cached.bottom == newValue.bottom
                                )
                        if (changed) {
                            cached.set(newValue)
                        }
                        changed
                    },
                    ifNotPossible = {
                        currentInsets.set(MutableInsets(newValue))
                        true
                    },
                )
            }

            // The first value always passes, because the cache starts empty.
            if (changed) {
                observer(newValue)
            }

        }
    }

}
