// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions.number

/**
 * [value] with [flag] added, or removed when [add] is false.
 */
fun useFlag(value: Int, flag: Int, add: Boolean = true): Int = value.applyFlag(flag, add)
