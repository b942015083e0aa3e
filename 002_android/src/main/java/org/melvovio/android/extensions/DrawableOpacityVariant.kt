/*
 * Lists three PixelFormat opacity constants, each keyed by its value so opacityVariant can look it
 * up.
 */
package org.melvovio.android.extensions

import android.graphics.PixelFormat

enum class DrawableOpacityVariant(
    val key: Int
) {
    transparent(
        key = PixelFormat.TRANSPARENT
    ),
    translucent(
        key = PixelFormat.TRANSLUCENT
    ),
    opaque(
        key = PixelFormat.OPAQUE
    )
}
