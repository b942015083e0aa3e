package org.melvovio.android.base.ui.view.button

import android.content.Context
import org.melvovio.android.base.data.getter.px.dp
import org.melvovio.android.base.ui.decoration.ripple.RippleInfo
import org.melvovio.android.base.ui.draw.ButtonShadowInfo

/**
 * Looks of a [MainButton]: circle tone, ripple, shadow and circle diameter. The diameter excludes
 * the shadow insets, which add to the view size.
 */
data class MainButtonInfo(
    val background: (Context) -> Int,
    val ripple: RippleInfo,
    val shadow: ButtonShadowInfo,
    val diameter: (Context) -> Float = 56.dp,
)
