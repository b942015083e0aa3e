package org.melvovio.android.ui.view.utils.coroutines

import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitter

/**
 * True while [view] is attached to a window; each change is emitted. The view's own visibility
 * does not count, so a view that is gone until shown (like a waiter) still gets its values.
 */
fun createIsVisibleToUserEmitter(
    view: View,
): Emitter<Boolean> = object : ActualEmitter<Boolean>(view.isAttachedToWindow) {
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                updateIfChanged(true)
            }

            override fun onViewDetachedFromWindow(v: View) {
                updateIfChanged(false)
            }
        })
    }
}

@JvmName("createIsVisibleToUserEmitterOfView")
fun View.createIsVisibleToUserEmitter(): Emitter<Boolean> = createIsVisibleToUserEmitter(view = this)
