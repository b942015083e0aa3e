package org.melvovio.android.base.data.getter.base

import android.content.Context

/**
 * Converts the result of this context getter with a converter
 */
fun <A : Any, B : Any> ((Context) -> A).convert(
    converter: (A) -> B,
): (Context) -> B = mapFull { _, value ->
    converter(value)
}
