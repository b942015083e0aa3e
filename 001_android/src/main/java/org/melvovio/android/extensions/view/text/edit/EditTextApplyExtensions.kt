/*
 * Chainable selection setters that return the receiver EditText, truncating any Number argument
 * with toInt().
 */
package org.melvovio.android.extensions.view.text.edit

import android.widget.EditText

fun <ET : EditText> ET.applySelection(index: Number): ET = apply {
    setSelection(index.toInt())
}

fun <ET : EditText> ET.applySelection(start: Number, stop: Number): ET = apply {
    setSelection(start.toInt(), stop.toInt())
}
