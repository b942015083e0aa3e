/*
 * Holds the colour, ripple, shadow and diameter that MainButton reads to size and decorate itself.
 */
package org.melvovio.android.ui.view.button

import org.melvovio.android.ui.draw.ButtonShadowInfo
import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.getter.px.dp

/**
 * The diameter excludes the shadow insets, which MainButton adds to it.
 */
data class MainButtonInfo(
    val background: Dye,
    val ripple: RippleInfo,
    val shadow: ButtonShadowInfo,
    val diameter: Px = 56.dp
)
