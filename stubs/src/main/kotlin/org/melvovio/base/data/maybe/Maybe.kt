// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.data.maybe

/**
 * Either a value or the error that took its place.
 */
class Maybe<out T> private constructor(val success: Boolean, val value: T?, val error: Throwable?) {

    companion object {
        fun <T> success(value: T): Maybe<T> = Maybe(true, value, null)
        fun <T> error(error: Throwable): Maybe<T> = Maybe(false, null, error)
    }

}

fun <T> Maybe.Companion.success(value: T): Maybe<T> = Maybe.success(value)

fun <T> Maybe.Companion.error(error: Throwable): Maybe<T> = Maybe.error(error)

val <T> Maybe<T>.isSuccess: Boolean
    get() = success
