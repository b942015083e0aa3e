/*
 * Wraps a Text so a converter runs on its resolved string each time the new Text is invoked; map,
 * combineFull and combine all reduce to mapFull.
 */
package org.melvovio.android.utils.data.getter.text

import android.content.Context
import org.melvovio.android.utils.data.getter.Text

fun Text.mapFull(converter: (context: Context, String) -> String) = Text { context: Context ->
    converter(context, this.invoke(context))
}

fun Text.map(converter: (String) -> String) = mapFull { _, value -> converter(value) }

fun Text.combineFull(
    other: Text,
    combinator: (context: Context, String, String) -> String
) = mapFull { context, value ->
    combinator(
        context,
        value,
        other.invoke(context)
    )
}

fun Text.combine(
    other: Text,
    combinator: (String, String) -> String
) = combineFull(other) { _, value, otherValue -> combinator(value, otherValue) }
