/*
 * Maps a drawable's opacity onto the DrawableOpacityVariant with an equal key, throwing when none
 * matches.
 */
package org.melvovio.android.extensions

import android.graphics.drawable.Drawable

val Drawable.opacityVariant: DrawableOpacityVariant
    get() = DrawableOpacityVariant
        .values()
        .firstOrNull { opacityVariant ->
            opacityVariant.key == opacity
        }
        ?: throw IllegalArgumentException("Unknown Drawable opacity $opacity")
