/*
 * Shows toasts whose Text is resolved against ContextConnector() and keeps just one of its toasts
 * alive by cancelling the previous one whenever a new one is stored.
 */
package org.melvovio.android.utils

import android.widget.Toast
import org.melvovio.android.utils.data.getter.Text

object Toaster {

    private var currentToast: Toast? = null
        set(value) {
            // Cancelling before replacing means a new show() cuts short any toast from this object
            // that is still visible.
            field?.cancel()
            field = value
        }

    fun show(text: Text, length: Length): Toast =
        Toast
            .makeText(ContextConnector(), text(ContextConnector()), length.key)
            .also { toast ->
                currentToast = toast
                toast.show()
            }

    fun short(text: Text) = show(text, Length.SHORT)

    fun long(text: Text) = show(text, Length.LONG)

    enum class Length(val key: Int) {
        SHORT(Toast.LENGTH_SHORT),
        LONG(Toast.LENGTH_LONG)
    }
}
