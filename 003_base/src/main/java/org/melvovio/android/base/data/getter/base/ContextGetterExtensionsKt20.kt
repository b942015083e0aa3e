package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Converts the result of this context getter with a converter that also receives the context.
 * The converted value is computed once and cached
 */
inline fun <A, B> ((Context) -> A).mapFull(
    crossinline converter: (Context, A) -> B,
): (Context) -> B {
    // One cache per returned getter, so later calls return the first converted value even for a
    // different context.
    val lateinitSync: MutablePossibleSync<B> = LateinitSync()
    return { context ->
        lateinitSync.checkPossible(
            { value -> value },
            {
                val converted = converter(context, this(context))
                // Storing the value here means the converter and this getter only run on the first
                // call.
                lateinitSync.set(converted)
                converted
            }
        )
    }
}

/**
 * Converts the result of this context getter with a converter
 */
fun <A : Any, B : Any> ((Context) -> A).convert(
    converter: (A) -> B,
): (Context) -> B = mapFull { _, value ->
    converter(value)
}
