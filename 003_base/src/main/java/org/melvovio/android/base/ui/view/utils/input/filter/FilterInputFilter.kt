package org.melvovio.android.base.ui.view.utils.input.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops from typed or pasted text every character that [checkChar] rejects.
 */
class FilterInputFilter(
    private val checkChar: (Char) -> Boolean,
) : InputFilter {

    /**
     * Null keeps the input as it is when every character passes.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val input = source.subSequence(start, end)
        if (input.all(checkChar)) return null
        return input.filter(checkChar)
    }

}
