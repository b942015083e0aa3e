/*
 * Registers TextWatchers on a TextView, either given directly or built from optional lambdas;
 * setOnTextChangedListener builds on the lambda form to report the full text after each edit.
 */
package org.melvovio.android.base.extensions.view.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Adds rather than replaces, so each call stacks another watcher on the view.
 */
fun TextView.setTextWatcher(
    textWatcher: TextWatcher
) = addTextChangedListener(textWatcher)

/**
 * Callbacks left null are skipped when their event fires.
 */
fun TextView.setTextWatcher(
    beforeTextChanged: ((s: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
    onTextChanged: ((s: CharSequence, start: Int, before: Int, count: Int) -> Unit)? = null,
    afterTextChanged: ((s: Editable) -> Unit)? = null
) = setTextWatcher(object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }
})

fun TextView.setOnTextChangedListener(
    listener: (String) -> Unit
) = setTextWatcher(
    afterTextChanged = { s -> listener(s.toString()) }
)
