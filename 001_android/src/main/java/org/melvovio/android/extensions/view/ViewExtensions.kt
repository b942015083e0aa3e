/*
 * Extensions that configure a view and return it for chaining, plus invalidate and requestLayout
 * overloads that ignore their argument, so each fits a one-parameter function type.
 */
package org.melvovio.android.extensions.view

import android.view.View
import androidx.core.view.ViewCompat

fun<V : View> V.applyFitKeyboard(): V {
    fitsSystemWindows = true
    // The listener zeroes the left, top and right system window insets, keeps only the bottom one,
    // dispatches the trimmed insets to the view and returns them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val compatInsets = insets.replaceSystemWindowInsets(
            0,
            0,
            0,
            insets.systemWindowInsetBottom
        )
        ViewCompat.onApplyWindowInsets(v, compatInsets)
        compatInsets
    }
    return this
}

fun<V : View> V.applySoftwareRendering(): V {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    return this
}

fun <T> View.invalidate(param: T) {
    invalidate()
}

fun <T> View.requestLayout(param: T) {
    requestLayout()
}
