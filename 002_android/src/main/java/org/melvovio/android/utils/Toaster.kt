/*
 * Shows toasts for one Context and resolves each Text with that context. Before a new toast shows,
 * the previous one is cancelled, so at most one stays up.
 */
package org.melvovio.android.utils

import android.content.Context
import android.widget.Toast
import org.melvovio.android.utils.data.getter.Text

class Toaster(
    private val context: Context
) {

    enum class Length(
        val key: Int
    ) {

        short_(Toast.LENGTH_SHORT),
        long_(Toast.LENGTH_LONG)

    }

    /**
     * The setter cancels the toast it replaces. show() assigns the new toast before showing it, so
     * toasts replace one another instead of queueing.
     */
    private var currentToast: Toast? = null
        set(value) {
            field?.cancel()
            field = value
        }

    fun show(text: Text, length: Length): Toast =
        Toast.makeText(context, text(context), length.key).apply {
            currentToast = this
            show()
        }

    fun short_(text: Text): Toast = show(text, Length.short_)
    fun long_(text: Text): Toast = show(text, Length.long_)

    companion object
}
