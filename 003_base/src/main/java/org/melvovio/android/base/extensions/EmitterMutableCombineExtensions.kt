/*
 * Provides deprecated helpers that merge two emitters into one, keeping the result state in a
 * single object created when the combined emitter is built. The Companion variants call combine
 * from the push lateinit package. The combineWith variants pass the receiver as the first source
 * and delegate to them. The mutable-result overloads keep one object supplied by the caller, and
 * the factory overloads keep one Lateinit holder per returned emitter.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.combine

@Deprecated(
    message = "Use clear function <A, B, Z : Any> Emitter.Companion.combine(firstSource: Emitter<A>, secondSource: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>"
)
/**
 * Every combination mutates the same mutableResult in place and emits that instance, so
 * subscribers receive one shared object whose contents change after each emission.
 */
fun <A, B, Z : Any> Emitter.Companion.combineMutable(
    firstSource: Emitter<A>,
    secondSource: Emitter<B>,
    mutableResult: Z,
    mutateResult: (
        result: Z,
        first: A,
        second: B
    ) -> Unit
): Emitter<Z> =
    combine(
        first = firstSource,
        second = secondSource
    ) { first, second ->
        mutableResult.apply { mutateResult(this, first, second) }
    }

@Deprecated(
    message = "Use clear function <A, B, Z : Any> Emitter.Companion.combine(firstSource: Emitter<A>, secondSource: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>"
)
fun <A, B, Z : Any> Emitter.Companion.combineMutable(
    firstSource: Emitter<A>,
    secondSource: Emitter<B>,
    valuesToResult: (first: A, second: B) -> Z
): Emitter<Z> {
    // This holder is created once per call, so every combination of the returned emitter goes
    // through it, and it is built with a syncronized SafeContext.
    val result = Lateinit.sync<Z>(SafeContext.syncronized())
    return combine(
        first = firstSource,
        second = secondSource
    ) { first, second ->
        result.get { valuesToResult(first, second) }
    }
}

@Deprecated(
    message = "Use clear function <A, B, Z : Any> Emitter<A>.combineWith(other: Emitter<B>, combinator: (A, B) -> Z): Emitter<Z>"
)
/**
 * The receiver becomes the first source, so the first argument of mutateResult always comes from
 * this emitter.
 */
fun <A, B, R : Any> Emitter<A>.combineWithMutable(
    other: Emitter<B>,
    mutableResult: R,
    mutateResult: (
        result: R,
        first: A,
        second: B
    ) -> Unit
): Emitter<R> = Emitter.combineMutable(
    firstSource = this,
    secondSource = other,
    mutableResult = mutableResult,
    mutateResult = mutateResult
)

@Deprecated(
    message = "Use clear function <A, B, R : Any> Emitter<A>.combineWith(other: Emitter<B>, combinator: (A, B) -> R): Emitter<R>"
)
/**
 * The receiver is passed as the first source, matching the first parameter of valuesToResult.
 */
fun <A, B, R : Any> Emitter<A>.combineWithMutable(
    other: Emitter<B>,
    valuesToResult: (first: A, second: B) -> R
): Emitter<R> = Emitter.combineMutable(
    firstSource = this,
    secondSource = other,
    valuesToResult = valuesToResult
)
