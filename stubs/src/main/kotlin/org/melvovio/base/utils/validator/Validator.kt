// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.utils.validator

/**
 * Throws when a value is not valid.
 */
interface Validator<in T> {

    fun validate(value: T)

}

/**
 * Valid when both are.
 */
class PairValidator<in T>(val first: Validator<T>, val second: Validator<T>) : Validator<T> {

    override fun validate(value: T) {
        first.validate(value)
        second.validate(value)
    }

}
