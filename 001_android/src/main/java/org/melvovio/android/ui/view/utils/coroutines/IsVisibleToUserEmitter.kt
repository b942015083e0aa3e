package org.melvovio.android.ui.view.utils.coroutines

import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitter

/**
 * True while [view] is attached to a window that is shown; each change is emitted. The view's own
 * visibility does not count, so a view that starts GONE (such as Waiter) can still be shown by
 * what it observes.
 */
fun createIsVisibleToUserEmitter(
    view: View,
): Emitter<Boolean> = object : ActualEmitter<Boolean>(view.isAttachedToWindow && view.windowVisibility == View.VISIBLE) {
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                updateIfChanged(view.windowVisibility == View.VISIBLE)
            }

            override fun onViewDetachedFromWindow(v: View) {
                updateIfChanged(false)
            }
        })
    }
}

@JvmName("createIsVisibleToUserEmitterOfView")
fun View.createIsVisibleToUserEmitter(): Emitter<Boolean> = createIsVisibleToUserEmitter(view = this)
