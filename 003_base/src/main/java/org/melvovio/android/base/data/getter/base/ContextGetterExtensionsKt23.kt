package org.melvovio.android.base.data.getter.base

import android.content.Context

/**
 * Converts the result of this context getter with a converter
 */
fun <A> ((Context) -> A).convertNullableToUnit(
    converter: (A) -> Unit,
): (Context) -> Unit = mapFull { _, value ->
    converter(value)
}
