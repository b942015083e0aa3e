package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Combines this with other context getter via a combinator that also receives the context.
 * The combined value is computed once and cached
 */
fun <A : Any, B : Any, C : Any> ((Context) -> A).combineFull(
    other: (Context) -> B,
    combinator: (Context, A, B) -> C,
): (Context) -> C {
    // Created once per combined getter, outside the lambda, so the first context's result is
    // returned on every later call, whatever context is passed.
    val lateinitSync: MutablePossibleSync<C> = LateinitSync()
    return { context ->
        lateinitSync.checkPossible(
            { value -> value },
            {
                val combined = combinator(context, this(context), other(context))
                lateinitSync.set(combined)
                combined
            }
        )
    }
}
