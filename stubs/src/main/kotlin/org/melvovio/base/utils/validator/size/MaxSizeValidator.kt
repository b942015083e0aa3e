// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.utils.validator.size

import org.melvovio.base.utils.validator.Validator

class MaxSizeValidator(val maxSize: Int) : Validator<CharSequence> {

    override fun validate(value: CharSequence) =
        require(value.length <= maxSize) { "Longer than $maxSize" }

}
