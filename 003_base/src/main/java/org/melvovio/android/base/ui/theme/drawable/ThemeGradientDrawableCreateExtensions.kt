/*
 * Maps a gradient stream onto one drawable, updating it per emission.
 */
package org.melvovio.android.base.ui.theme.drawable

import org.melvovio.android.base.ui.theme.ThemeGradient
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

fun ThemeGradientDrawable(
    gradient: Emitter<out ThemeGradient>
): Emitter<ThemeGradientDrawable> {
    // Every emission returns this same instance, so earlier emitted values reflect the latest
    // gradient.
    val drawable = ThemeGradientDrawable()
    return gradient
        .map { gradientValue ->
            drawable.apply { setGradient(gradientValue) }
        }
}
