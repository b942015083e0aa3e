/*
 * Maps the drawable's deprecated opacity value to a DrawableOpacityVariant and throws on values
 * outside the enum.
 */
package org.melvovio.android.extensions

import android.graphics.drawable.Drawable

val Drawable.opacityVariant: DrawableOpacityVariant
    @Suppress("DEPRECATION")
    get() = DrawableOpacityVariant
        .values()
        .find { it.key == opacity }
        ?: throw IllegalArgumentException("Unknown Drawable opacity $opacity")
