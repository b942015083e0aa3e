/*
 * Checks equality with Kotlin ==, which calls equals and treats two nulls as equal.
 */
package org.melvovio.android.base.data.getter.base

internal object CompareEquals2 : (Any?, Any?) -> Boolean {
    override fun invoke(first: Any?, second: Any?): Boolean =
        first == second
}
