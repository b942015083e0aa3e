package org.melvovio.android.base.extensions.view.focus

import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple

/**
 * Whether the view has focus: the current value first, then every change. Takes the view's
 * OnFocusChangeListener.
 */
fun View.createIsFocusedEmitter(): Emitter<Boolean> {
    val isFocused = ActualEmitterSimple(hasFocus())
    setOnFocusChangeListener { _, hasFocus -> isFocused.updateValueIfChanged(hasFocus) }
    return isFocused
}
