package org.melvovio.android.ui.view.utils.coroutines

import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitter

/**
 * True while [view] is attached to a window and shown; each change is emitted.
 */
fun createIsVisibleToUserEmitter(
    view: View,
): Emitter<Boolean> = object : ActualEmitter<Boolean>(view.isAttachedToWindow && view.isShown) {
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                updateIfChanged(view.isShown)
            }

            override fun onViewDetachedFromWindow(v: View) {
                updateIfChanged(false)
            }
        })
    }
}

@JvmName("createIsVisibleToUserEmitterOfView")
fun View.createIsVisibleToUserEmitter(): Emitter<Boolean> = createIsVisibleToUserEmitter(view = this)
