/*
 * Starts from view.isLaidOut. When that is false, it waits for the first layout callback, switches
 * to true, and notifies observers.
 */
package org.melvovio.android.ui.view.utils.state

import android.view.View
import org.melvovio.emitter.observing.value.always.AlwaysEmitter

/**
 * False until view has been laid out for the first time, then true for good.
 */
class ViewWasLayoutAfterCreateEmitter(
    view: View,
) : AlwaysEmitter<Boolean>() {

    @Volatile
    override var value: Boolean = view.isLaidOut
        /**
         * Only the layout listener below can change the value.
         */
        private set

    init {
        if (!value) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removing the listener first makes it fire at most once, so later layouts are
                    // ignored.
                    v.removeOnLayoutChangeListener(this)
                    value = true
                    onChanged()
                }
            })
        }
    }

}
