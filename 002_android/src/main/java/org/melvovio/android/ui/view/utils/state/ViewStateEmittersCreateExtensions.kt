package org.melvovio.android.ui.view.utils.state

import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.always.AlwaysEmitter

/**
 * The state emitters (active, foreground, laid out) of this view.
 */
fun View.createStateEmitters(): ViewStateEmitters = ViewStateEmitters(
    view = this,
)

/**
 * Emits whether view is attached to a window now and on every attach and detach; the listener
 * is registered only while someone observes.
 */
fun createIsAttachedToWindowEmitter(
    view: View,
): Emitter<Boolean> = object : AlwaysEmitter<Boolean>(), View.OnAttachStateChangeListener {

    /**
     * Kept from the callbacks: while detach listeners run, the view still reports being attached.
     */
    @Volatile
    override var value: Boolean = view.isAttachedToWindow

    override fun onViewAttachedToWindow(v: View) {
        value = true
        onChanged()
    }

    override fun onViewDetachedFromWindow(v: View) {
        value = false
        onChanged()
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        value = view.isAttachedToWindow
        view.addOnAttachStateChangeListener(this)
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        view.removeOnAttachStateChangeListener(this)
    }

}
