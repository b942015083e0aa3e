/*
 * Pairs the waiter's foreground and background Dye; by default the background is white with alpha
 * 0.5.
 */
package org.melvovio.android.ui.view.waiter.material.params

import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.applyAlpha

data class MaterialWaiterColor(
    val foreground: Dye = Dye.material.blue.v700,
    val background: Dye = Dye.white.applyAlpha(0.5f)
)
