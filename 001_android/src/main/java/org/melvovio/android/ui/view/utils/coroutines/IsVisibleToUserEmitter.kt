package org.melvovio.android.ui.view.utils.coroutines

import android.view.View
import android.view.ViewTreeObserver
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
        // Each traversal, also the one that shows or hides the window, calls the pre-draw
        // listeners after the new window visibility is set.
        val onPreDraw = ViewTreeObserver.OnPreDrawListener {
            updateIfChanged(view.windowVisibility == View.VISIBLE)
            true
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                updateIfChanged(view.windowVisibility == View.VISIBLE)
                view.viewTreeObserver.addOnPreDrawListener(onPreDraw)
            }

            override fun onViewDetachedFromWindow(v: View) {
                view.viewTreeObserver.removeOnPreDrawListener(onPreDraw)
                updateIfChanged(false)
            }
        })
    }
}

@JvmName("createIsVisibleToUserEmitterOfView")
fun View.createIsVisibleToUserEmitter(): Emitter<Boolean> = createIsVisibleToUserEmitter(view = this)
