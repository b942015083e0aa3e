// Stand-in for the maker's base library (org.melvovio.base), which no registry serves:
// a small working replacement written from this project's callers.
package org.melvovio.base.utils.validator.charsequence

import org.melvovio.base.utils.validator.Validator

class CharsValidator(val checkChar: (Char) -> Boolean) : Validator<CharSequence> {

    override fun validate(value: CharSequence) =
        require(value.all(checkChar)) { "Has a character that is not allowed" }

}
