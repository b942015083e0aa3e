/*
 * Deprecated adapters that merge two or three emitters through the imported combine function. The
 * mutableResult overloads reuse one caller-supplied object: they change it in place on each
 * combined update and emit that same object. The valuesToResult overloads keep their result in a
 * cached holder created once for each returned emitter. The combineWithMutable extensions pass
 * their receiver on as the first emitter.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.possible.state.combine.combine

/**
 * On each combined update this calls mutateResult on the same mutableResult object. Observers
 * therefore receive one instance every time, and a value an observer kept earlier changes when
 * later updates arrive.
 */
@Deprecated("Use clear function <A, B, Z : Any> Emitter.Companion.combine(emitterA: Emitter<A>, emitterB: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>")
fun <A, B, Z : Any> Emitter.Companion.combineMutable(emitterA: Emitter<A>, emitterB: Emitter<B>, mutableResult: Z, mutateResult: (Z, A, B) -> Unit): Emitter<Z> = combine(emitterA, emitterB) { a, b ->
    mutateResult(mutableResult, a, b)
    // The lambda's last expression is the value that gets emitted, and it is the caller's own
    // object rather than a new one.
    mutableResult
}

// The result is computed once from the first values and then reused.
@Deprecated("Use clear function <A, B, Z : Any> Emitter.Companion.combine(emitterA: Emitter<A>, emitterB: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>")
fun <A, B, Z : Any> Emitter.Companion.combineMutable(emitterA: Emitter<A>, emitterB: Emitter<B>, valuesToResult: (A, B) -> Z): Emitter<Z> {
    // The holder is built outside the combinator, so every attach to the returned emitter and
    // every later pair of values share it.
    val result = cached<Z>()
    return Emitter.combine(emitterA, emitterB) { a, b ->
        result.get { valuesToResult(a, b) }
    }
}

/**
 * The receiver becomes emitterA, so the receiver's values arrive as the first value argument of
 * mutateResult.
 */
@Deprecated("Use clear function <A, B, Z : Any> Emitter<A>.combineWith(emitterB: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>")
fun <A, B, Z : Any> Emitter<A>.combineWithMutable(emitterB: Emitter<B>, mutableResult: Z, mutateResult: (Z, A, B) -> Unit): Emitter<Z> =
    Emitter.combineMutable(this, emitterB, mutableResult, mutateResult)

@Deprecated("Use clear function <A, B, Z : Any> Emitter<A>.combineWith(emitterB: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>")
fun <A, B, Z : Any> Emitter<A>.combineWithMutable(emitterB: Emitter<B>, valuesToResult: (A, B) -> Z): Emitter<Z> =
    Emitter.combineMutable(this, emitterB, valuesToResult)

/**
 * This is the three-emitter form of the in-place overload. It emits the same shared instance on
 * every update.
 */
@Deprecated("Use clear function <A, B, C, Z : Any> Emitter.Companion.combine(emitterA: Emitter<A>, emitterB: Emitter<B>, emitterB: Emitter<C>, combinator: (A, B, C) -> Z): Emitter<Z>")
fun <A, B, C, Z : Any> Emitter.Companion.combineMutable(emitterA: Emitter<A>, emitterB: Emitter<B>, emitterC: Emitter<C>, mutableResult: Z, mutateResult: (Z, A, B, C) -> Unit): Emitter<Z> =
    combine(emitterA, emitterB, emitterC) { a, b, c ->
        mutateResult(mutableResult, a, b, c)
        mutableResult
    }

// The result is computed once from the first values and then reused.
@Deprecated("Use clear function <A, B, C, Z : Any> Emitter.Companion.combine(emitterA: Emitter<A>, emitterB: Emitter<B>, emitterB: Emitter<C>, combinator: (A, B, C) -> Z): Emitter<Z>")
fun <A, B, C, Z : Any> Emitter.Companion.combineMutable(emitterA: Emitter<A>, emitterB: Emitter<B>, emitterC: Emitter<C>, valuesToResult: (A, B, C) -> Z): Emitter<Z> {
    // As in the two-emitter overload, this single holder is shared across all attaches and updates
    // of the returned emitter.
    val result = cached<Z>()
    return combine(emitterA, emitterB, emitterC) { a, b, c ->
        result.get { valuesToResult(a, b, c) }
    }
}

@Deprecated("Use clear function <A, B, C, Z : Any> Emitter<A>.combineWith(emitterB: Emitter<B>, emitterC: Emitter<C>, combinator: (A, B, C) -> Z): Emitter<Z>")
fun <A, B, C, Z : Any> Emitter<A>.combineWithMutable(emitterB: Emitter<B>, emitterC: Emitter<C>, mutableResult: Z, mutateResult: (Z, A, B, C) -> Unit): Emitter<Z> =
    Emitter.combineMutable(this, emitterB, emitterC, mutableResult, mutateResult)

/**
 * The receiver becomes emitterA. The call then goes to the cached overload, which keeps the first
 * computed result.
 */
@Deprecated("Use clear function <A, B, C, Z : Any> Emitter<A>.combineWith(emitterB: Emitter<B>, emitterC: Emitter<C>, combinator: (A, B, C) -> Z): Emitter<Z>")
fun <A, B, C, Z : Any> Emitter<A>.combineWithMutable(emitterB: Emitter<B>, emitterC: Emitter<C>, valuesToResult: (A, B, C) -> Z): Emitter<Z> =
    Emitter.combineMutable(this, emitterB, emitterC, valuesToResult)
