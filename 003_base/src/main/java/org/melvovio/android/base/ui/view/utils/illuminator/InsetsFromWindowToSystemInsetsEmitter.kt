/*
 * Builds an emitter of a view's system window insets: on API 21 and above the insets listener
 * copies each side into one shared object and emits it, and isActive signals request a fresh
 * insets pass; older versions emit zeros once.
 */
package org.melvovio.android.base.ui.view.utils.illuminator

import android.os.Build
import android.view.View
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.data.insets.MutableInsets
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIfTrue
import org.melvovio.emitter.observing.push.lateinit.LateinitEmitter

fun InsetsFromWindowToSystemInsetsEmitter(
    view: View,
    isActive: Emitter<Boolean>,
): Emitter<Insets<Int>> = object : LateinitEmitter<Insets<Int>>() {

    // Every emission reuses this one instance, so observers see values overwritten in place; all
    // sides start at 0.
    private val value = MutableInsets<Int>(0)

    init {
        initialize(
            view = view,
            isActive = isActive,
        )
    }

    private fun initialize(
        view: View,
        isActive: Emitter<Boolean>,
    ) {
        // Below API 21 window insets are not observed, so zero insets are emitted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return set(value)
        isActive
            .callIfTrue()
            .observe {
                // Forces the framework to dispatch insets again, rerunning the listener below.
                view.requestApplyInsets()
            }
        view.setOnApplyWindowInsetsListener { _, insets ->
            value.left = insets.systemWindowInsetLeft
            value.top = insets.systemWindowInsetTop
            value.right = insets.systemWindowInsetRight
            value.bottom = insets.systemWindowInsetBottom
            set(value)
            // Returned unconsumed, so dispatch continues to the view's children.
            insets
        }
    }
}
