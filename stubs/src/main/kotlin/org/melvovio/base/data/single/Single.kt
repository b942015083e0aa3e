// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.single

/**
 * A present value, which may itself be null.
 */
data class Single<T>(val value: T)
