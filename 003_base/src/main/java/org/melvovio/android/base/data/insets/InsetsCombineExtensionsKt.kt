/*
 * Combines two Insets side by side with a caller-supplied function, either directly on values or
 * over two emitters. The value version applies the combinator to left, top, right and bottom
 * separately and builds a new Insets. The emitter version nests a map of second inside a map of
 * first and writes all four results into one cached MutableInsets.
 */
package org.melvovio.android.base.data.insets

import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Each side pairs only with the same side: left 8 and left 4 combined by addition give left 12.
 */
inline fun <A : Any, B : Any, R : Any> Insets.Companion.combine(
    first: Insets<A>,
    second: Insets<B>,
    combinator: (A, B) -> R,
): Insets<R> = Insets(
    left = combinator(first.left, second.left),
    top = combinator(first.top, second.top),
    right = combinator(first.right, second.right),
    bottom = combinator(first.bottom, second.bottom),
)

inline fun <A : Any, B : Any, R : Any> Insets.Companion.combine(
    first: Emitter<Insets<A>>,
    second: Emitter<Insets<B>>,
    crossinline combinator: (A, B) -> R,
): Emitter<Insets<R>> {
    // One MutableInsets instance is reused for every emitted result
    val resultCache = Lateinit.unsafe<MutableInsets<R>>()
    // The outer map yields an emitter of emitters; collapse turns it into the single
    // Emitter<Insets<R>> returned.
    return first
        .map { firstValue ->
            second.map { secondValue ->
                val left = combinator(firstValue.left, secondValue.left)
                val top = combinator(firstValue.top, secondValue.top)
                val right = combinator(firstValue.right, secondValue.right)
                val bottom = combinator(firstValue.bottom, secondValue.bottom)
                // Once the cache is set, the first branch overwrites that instance in place; only
                // the first result builds and stores a new one. Anyone holding an earlier result
                // therefore sees it change.
                resultCache.checkPossible(
                    { insets ->
                        insets.set(left, top, right, bottom)
                        insets
                    },
                    {
                        MutableInsets(left, top, right, bottom).also(resultCache::set)
                    },
                )
            }
        }
        .collapse()
}
