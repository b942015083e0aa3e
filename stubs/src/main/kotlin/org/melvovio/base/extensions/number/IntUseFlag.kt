// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.extensions.number

fun Int.useFlag(flag: Int, add: Boolean = true): Int = applyFlag(flag, add)
