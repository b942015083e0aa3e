/*
 * Applies a ShadowInfo to a Paint or to a TextView, evaluating each getter with the given context.
 * The horizontal offset is negated when LocaleDirection.isLTR() is false, so the shadow mirrors in
 * right-to-left layouts. The vertical offset, radius and colour are used unchanged.
 */
package org.melvovio.android.base.ui.draw

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import org.melvovio.android.base.extensions.setShadowInfo
import org.melvovio.android.base.extensions.view.text.setShadowInfo
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection
import org.melvovio.android.base.utils.data.getter.px.unaryMinus

fun Paint.setShadowInfo(
    context: Context,
    shadowInfo: ShadowInfo,
) = setShadowInfo(
    radius = shadowInfo.radius.invoke(context),
    dx = {
        shadowInfo.dx
            .takeIf { LocaleDirection.isLTR() }
            ?: -shadowInfo.dx
    }.invoke().invoke(context),
    dy = shadowInfo.dy.invoke(context),
    shadowColor = shadowInfo.tone.invoke(context)
)

/**
 * Same resolution as the Paint variant, including the horizontal flip.
 */
fun TextView.setShadowInfo(
    context: Context,
    shadowInfo: ShadowInfo
) = setShadowInfo(
    radius = shadowInfo.radius.invoke(context),
    dx = {
        shadowInfo.dx
            .takeIf { LocaleDirection.isLTR() }
            ?: -shadowInfo.dx
    }.invoke().invoke(context),
    dy = shadowInfo.dy.invoke(context),
    shadowColor = shadowInfo.tone.invoke(context)
)
