/*
 * Operators append another Text, or the toString form of a string or primitive, to this Text's
 * resolved string; results stay lazy until invoked with a Context.
 */
package org.melvovio.android.utils.data.getter.text

import org.melvovio.android.utils.data.getter.Text

infix operator fun Text.plus(other: Text) = combine(other) { a, b -> a + b }

/**
 * toString runs again on each invocation of the result.
 */
private fun Text.plusStringable(other: Any) = map { it + other.toString() }

infix operator fun Text.plus(other: String) = plusStringable(other)
infix operator fun Text.plus(other: Char) = plusStringable(other)
infix operator fun Text.plus(other: Byte) = plusStringable(other)
infix operator fun Text.plus(other: Short) = plusStringable(other)
infix operator fun Text.plus(other: Int) = plusStringable(other)
infix operator fun Text.plus(other: Float) = plusStringable(other)
infix operator fun Text.plus(other: Double) = plusStringable(other)
infix operator fun Text.plus(other: Boolean) = plusStringable(other)

private fun Text.toUpperCase() = map(String::uppercase)
private fun Text.toLowerCase() = map(String::lowercase)
/**
 * Titlecases only the first character; an empty string stays empty.
 */
private fun Text.capitalize() = map { it.replaceFirstChar(Char::titlecase) }
