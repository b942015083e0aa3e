/*
 * Checks text from an edit field against one validator in two ways. At construction it turns the
 * validator into input filters that block invalid typing. It also maps each emitted string to a
 * Maybe that holds either the text or the thrown error. Pair validators are unpacked recursively,
 * so both halves can add filters.
 */
package org.melvovio.android.base.validating

import android.text.InputFilter
import org.melvovio.android.base.ui.view.utils.input.filter.FilterInputFilter
import org.melvovio.base.data.maybe.Maybe
import org.melvovio.base.data.maybe.error
import org.melvovio.base.data.maybe.success
import org.melvovio.base.utils.validator.PairValidator
import org.melvovio.base.utils.validator.Validator
import org.melvovio.base.utils.validator.charsequence.CharsValidator
import org.melvovio.base.utils.validator.size.MaxSizeValidator
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map

class EditTextValidatingDelegate(
    val text: Emitter<String>,
    validator: Validator<in CharSequence>
) {

    companion object

    /**
     * Computed once at construction; validators of kinds getFilters does not match give no filter
     * but still apply in validatedText.
     */
    val filters = getFilters(validator)

    val validatedText = text
        .map { text ->
            try {
                // Failure is signalled by throwing, so any Throwable becomes an error value
                // instead of leaving the stream.
                validator.validate(text)
                Maybe.success(text)
            } catch (th: Throwable) {
                Maybe.error<String>(th)
            }
        }

    // Turns validators that can be enforced while typing into input filters
    private fun getFilters(
        validator: Validator<in CharSequence>
    ): List<InputFilter> = when (validator) {

        is MaxSizeValidator -> listOf(
            InputFilter.LengthFilter(
                validator.maxSize
            )
        )

        is CharsValidator -> listOf(
            FilterInputFilter(
                validator.checkChar
            )
        )

        is PairValidator -> listOf(
            validator.first,
            validator.second
        )
            .flatMap(::getFilters)

        else -> emptyList()
    }
}
