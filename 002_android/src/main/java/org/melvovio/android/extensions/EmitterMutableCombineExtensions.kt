/*
 * Offers deprecated ways to combine two emitters into one that emits a derived value. One form
 * reuses a caller-supplied result object and mutates it on each emission. The other form runs the
 * combinator through a synchronized Lateinit holder that is created once per call. Each
 * receiver-style function passes itself as the first source and delegates to the matching
 * companion function.
 */
package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combine

@Deprecated(
    message = "Use clear function <A, B, Z : Any> Emitter.Companion.combine(firstSource: Emitter<A>, secondSource: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>"
)
/**
 * Every emission hands out the same mutableResult instance after mutateResult updates it.
 * Observers that keep earlier emissions therefore see them change.
 */
fun <A, B, Z : Any> Emitter.Companion.combineMutable(
    firstSource: Emitter<out A>,
    secondSource: Emitter<out B>,
    mutableResult: Z,
    mutateResult: (Z, A, B) -> Unit
): Emitter<Z> =
    combine(
        firstSource,
        secondSource
    ) { a, b -> mutableResult.also { mutateResult(it, a, b) } }

@Deprecated(
    message = "Use clear function <A, B, Z : Any> Emitter.Companion.combine(firstSource: Emitter<A>, secondSource: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>"
)
fun <A, B, Z : Any> Emitter.Companion.combineMutable(
    firstSource: Emitter<out A>,
    secondSource: Emitter<out B>,
    valuesToResult: (A, B) -> Z
): Emitter<Z> {
    // A single holder, guarded by a synchronized SafeContext, is created per call and captured by
    // the combinator. Every emission of the returned emitter therefore reads through it.
    val result: LateinitSync<Z> = Lateinit.sync(SafeContext.syncronized())
    return combine(firstSource, secondSource) { a, b -> result.get { valuesToResult(a, b) } }
}

@Deprecated(
    message = "Use clear function <A, B, Z : Any> Emitter<A>.combineWith(other: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>"
)
/**
 * The receiver becomes the first source, so the values of this emitter arrive as A.
 */
fun <A, B, R : Any> Emitter<out A>.combineWithMutable(
    other: Emitter<out B>,
    mutableResult: R,
    mutateResult: R.(A, B) -> Unit
): Emitter<R> = Emitter.combineMutable(this, other, mutableResult, mutateResult)

@Deprecated(
    message = "Use clear function <A, B, R : Any> Emitter<A>.combineWith(other: Emitter<B>, combinator: (A, B) -> R): Emitter<R>"
)
/**
 * The receiver becomes the first source and other the second, matching valuesToResult's parameter
 * order.
 */
fun <A, B, R : Any> Emitter<out A>.combineWithMutable(
    other: Emitter<out B>,
    valuesToResult: (A, B) -> R
): Emitter<R> = Emitter.combineMutable(this, other, valuesToResult)
