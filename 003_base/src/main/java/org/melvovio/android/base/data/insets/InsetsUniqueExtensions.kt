/*
 * Compares two insets side by side with a caller's predicate and builds an emitter that forwards
 * only changed insets. Each observation keeps its own cache under a lock, so the first value
 * passes and later ones pass only when they differ.
 */
package org.melvovio.android.base.data.insets

import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.emitter.Emitter

/**
 * The checks run left, top, right, bottom and stop at the first side that fails.
 */
inline fun <A, B> Insets.Companion.compare(
    first: Insets<out A>,
    second: Insets<out B>,
    compare: (A, B) -> Boolean,
): Boolean =
    compare(first.left, second.left) && compare(first.top, second.top) && compare(
        first.right,
        second.right
    ) && compare(first.bottom, second.bottom)

// Passes on only those insets that differ from the last passed ones
fun <T> Emitter<Insets<out T>>.uniqueInsets(
    compare: (T, T) -> Boolean,
): Emitter<Insets<T>> = object : Emitter<Insets<T>> {
    override fun observe(observer: (Insets<T>) -> Unit): () -> Unit {
        // This cache is made per call, so separate observers never share state.
        val cachedInsetsPossible: LateinitSync<MutableInsets<T>> =
            Lateinit.unsafe()
        return this@uniqueInsets.observe { newInsets ->
            val added = synchronized(cachedInsetsPossible) {
                cachedInsetsPossible.checkPossible(
                    { cachedInsets: MutableInsets<T> ->
                        val equal = Insets.compare(cachedInsets, newInsets, compare)
                        if (!equal) {
                            cachedInsets.set(newInsets)
                        }
                        !equal
                    },
                    {
                        cachedInsetsPossible.set(MutableInsets(newInsets))
                        true
                    }
                )
            }
            // The observer runs outside the lock, so a slow observer does not hold it.
            if (added) {
                observer(newInsets)
            }
        }
    }
}
