// Stand-in for the maker's emitter library (org.melvovio.emitter), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.emitter.observing.value.possible.state.combine

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.combineLatest

@Suppress("UNCHECKED_CAST")
fun <A, B, R> Emitter.Companion.combine(a: Emitter<A>, b: Emitter<B>, combinator: (A, B) -> R): Emitter<R> =
    combineLatest(listOf(a, b)) { combinator(it[0] as A, it[1] as B) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, R> Emitter.Companion.combine(
    a: Emitter<A>, b: Emitter<B>, c: Emitter<C>, combinator: (A, B, C) -> R,
): Emitter<R> = combineLatest(listOf(a, b, c)) { combinator(it[0] as A, it[1] as B, it[2] as C) }

fun <A, B, R> Emitter<out A>.combineWith(other: Emitter<B>, combinator: (A, B) -> R): Emitter<R> =
    Emitter.combine(this, other, combinator)
