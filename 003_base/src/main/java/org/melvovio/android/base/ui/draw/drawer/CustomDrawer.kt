/*
 * Contract for objects that render themselves onto a supplied Canvas.
 */
package org.melvovio.android.base.ui.draw.drawer

import android.graphics.Canvas

interface CustomDrawer {

    fun draw(canvas: Canvas)
}
