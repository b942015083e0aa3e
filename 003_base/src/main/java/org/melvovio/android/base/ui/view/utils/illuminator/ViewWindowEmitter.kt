package org.melvovio.android.base.ui.view.utils.illuminator

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIfTrue
import org.melvovio.emitter.extensions.map

/**
 * The activity found through the context's wrappers, or null.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * The window of the activity that holds the view, emitted each time [isActive] turns true; nothing
 * when the view's context leads to no activity.
 */
fun ViewWindowEmitter(
    view: View,
    isActive: Emitter<Boolean>,
): Emitter<Window> {
    val windows = isActive
        .callIfTrue()
        .map { view.context.findActivity()?.window }
    return Emitter { observer -> windows.observe { window -> if (window != null) observer(window) } }
}
