/*
 * Derives new Dye values from existing ones without evaluating anything up front. Each derived Dye
 * invokes its sources with the Context it receives and passes their Int results to the given
 * function, and the non-Full variants drop that Context.
 */
package org.melvovio.android.utils.data.getter.dye

import android.content.Context

/**
 * On every call of the result, first is invoked before second, each once, with the same Context.
 */
fun Dye.Companion.combineFull(
    first: Dye,
    second: Dye,
    combinator: (Context, Int, Int) -> Int
): Dye = Dye { context ->
    combinator(
        context,
        first(context),
        second(context)
    )
}

fun Dye.Companion.combine(
    first: Dye,
    second: Dye,
    combinator: (Int, Int) -> Int
): Dye = combineFull(
    first = first,
    second = second
) { _, t1, t2 ->
    combinator(t1, t2)
}

fun Dye.combineWithFull(
    other: Dye,
    combinator: (Context, Int, Int) -> Int
) = Dye.combineFull(this, other, combinator)

fun Dye.combineWith(
    other: Dye,
    combinator: (Int, Int) -> Int
): Dye = Dye.combine(this, other, combinator)

fun Dye.mapFull(
    converter: (Context, Int) -> Int
): Dye = Dye { context ->
    converter(context, this(context))
}

fun Dye.map(
    converter: (Int) -> Int
): Dye = mapFull { _, t -> converter(t) }
