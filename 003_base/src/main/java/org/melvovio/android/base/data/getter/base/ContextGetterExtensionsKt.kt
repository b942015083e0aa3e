/*
 * Derives new context getters from existing ones: map and combine drop the Context and delegate to
 * mapFull and combineFull, which wrap the work in a CachedContextGetter, while compare checks two
 * getters' values for one context, either at once or deferred into another getter.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context

// The resulting getter computes its value once and caches it.
inline fun <I, O> ContextGetter<I>.mapFull(
    crossinline converter: (Context, I) -> O
): ContextGetter<O> = CachedContextGetter { context ->
    converter(context, this(context))
}

/**
 * Delegates to mapFull, so the same wrapping applies.
 */
inline fun <I, O> ContextGetter<I>.map(
    crossinline converter: (I) -> O
): ContextGetter<O> = mapFull { _, value ->
    converter(value)
}

// The resulting getter computes its value once and caches it.
inline fun <A, B, O> ContextGetter<A>.combineFull(
    noinline other: ContextGetter<B>,
    crossinline combinator: (Context, A, B) -> O
): ContextGetter<O> = CachedContextGetter { context ->
    combinator(context, this(context), other(context))
}

inline fun <A, B, O> ContextGetter<A>.combine(
    noinline other: ContextGetter<B>,
    crossinline combinator: (A, B) -> O
): ContextGetter<O> = combineFull(other) { _, a, b ->
    combinator(a, b)
}

/**
 * Invokes both getters on each call; with the default equality, values 3 and 3 give true.
 */
fun <T> ContextGetter<T>.compare(
    context: Context,
    other: ContextGetter<T>,
    valuesComparator: (T, T) -> Boolean = { first, second -> first == second }
): Boolean = valuesComparator(
    this(context),
    other(context)
)

/**
 * Evaluation waits until the returned getter is invoked with a context.
 */
fun <T> ContextGetter<T>.compare(
    other: ContextGetter<T>,
    valuesComparator: (T, T) -> Boolean = { first, second -> first == second }
): ContextGetter<Boolean> = CachedContextGetter { context ->
    compare(context, other, valuesComparator)
}
