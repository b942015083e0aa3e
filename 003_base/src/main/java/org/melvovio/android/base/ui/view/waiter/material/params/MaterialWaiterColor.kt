package org.melvovio.android.base.ui.view.waiter.material.params

import android.content.Context
import android.graphics.Color

/**
 * Tones of the spinner line and of the overlay behind it; the default background is white at half
 * alpha.
 */
data class MaterialWaiterColor(
    val foreground: (Context) -> Int = { Color.rgb(0x19, 0x76, 0xD2) },
    val background: (Context) -> Int = { Color.argb(0x7F, 0xFF, 0xFF, 0xFF) },
) {

    companion object

}
