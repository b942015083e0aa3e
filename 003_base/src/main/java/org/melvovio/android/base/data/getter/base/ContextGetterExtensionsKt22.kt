package org.melvovio.android.base.data.getter.base

import android.content.Context

/**
 * Converts the result of this context getter with a converter
 */
fun <A : Any> ((Context) -> A).convertToUnit(
    converter: (A) -> Unit,
): (Context) -> Unit = mapFull { _, value ->
    converter(value)
}
