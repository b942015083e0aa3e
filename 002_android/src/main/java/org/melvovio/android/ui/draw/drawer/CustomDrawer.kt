/*
 * Defines something that can render itself onto a given Android Canvas.
 */
package org.melvovio.android.ui.draw.drawer

import android.graphics.Canvas

interface CustomDrawer {

    fun draw(
        canvas: Canvas
    )

}
