/*
 * Wraps the three PixelFormat opacity constants, matched by key in opacityVariant.
 */
package org.melvovio.android.extensions

import android.graphics.PixelFormat

enum class DrawableOpacityVariant(val key: Int) {
    TRANSPARENT(PixelFormat.TRANSPARENT),
    TRANSLUCENT(PixelFormat.TRANSLUCENT),
    OPAQUE(PixelFormat.OPAQUE)
}
