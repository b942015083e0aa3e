/*
 * Base for drawables that ignore alpha and color filter calls and always report translucent
 * opacity, leaving drawing to subclasses.
 */
package org.melvovio.android.base.ui.drawable

import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

abstract class CustomDrawable : Drawable() {

    override fun setAlpha(alpha: Int) = Unit

    override fun getOpacity() =
        PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
}
