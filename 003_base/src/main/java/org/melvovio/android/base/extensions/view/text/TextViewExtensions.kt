/*
 * Exposes a TextView's text as an AlwaysEmitter of String.
 */
package org.melvovio.android.base.extensions.view.text

import android.widget.TextView
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

fun TextView.createTextEmitter(): AlwaysEmitter<String> = object : AlwaysEmitter<String>() {

    override val value: String
        get() = this@createTextEmitter.text.toString()

    // Calls onChanged after each edit; value reads the view's text anew on every access.
    init {
        this@createTextEmitter.setOnTextChangedListener { onChanged() }
    }

}
