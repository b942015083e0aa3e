/*
 * Pairs the waiter's foreground and background dyes, defaulting to material blue 700 over white at
 * alpha 0.5.
 */
package org.melvovio.android.ui.view.waiter.material.params

import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.material.material
import org.melvovio.android.utils.data.getter.dye.replaceAlpha

data class MaterialWaiterColor(
    val foreground: Dye = Dye.material.blue.v700,
    val background: Dye = Dye.white.replaceAlpha(0.5f),
) {

    /**
     * Empty companion object, so extension presets can be declared on it and reached through the
     * class name.
     */
    companion object

}
