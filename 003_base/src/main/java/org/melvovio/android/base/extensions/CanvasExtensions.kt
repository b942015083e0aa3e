/*
 * Runs drawing code between a canvas save and its matching restore.
 */
package org.melvovio.android.base.extensions

import android.graphics.Canvas

inline fun Canvas.inState(action: Canvas.() -> Unit) {
    save()
    action()
    restore()
}
