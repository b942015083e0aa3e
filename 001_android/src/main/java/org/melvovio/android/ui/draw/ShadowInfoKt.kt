/*
 * Applies a single ShadowInfo to a Paint or a TextView. It resolves the ShadowInfo's Px and Dye
 * values against a context and passes them to the four-value applyShadowInfo extensions.
 */
@file:JvmName("ShadowInfoKt")

package org.melvovio.android.ui.draw

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import org.melvovio.android.extensions.applyShadowInfo
import org.melvovio.android.extensions.view.text.applyShadowInfo
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.px.unaryMinus

/**
 * let picks dx, negated unless the layout is LTR, and the chosen Px is then invoked with the
 * context. The colour comes from the Dye's resolved Int.
 */
fun Paint.applyShadowInfo(
    context: Context,
    shadowInfo: ShadowInfo
) = applyShadowInfo(
    radius = shadowInfo.radius(context),
    dx = shadowInfo.let { if (LayoutDirection.isLTR) it.dx else -(it.dx) }(context),
    dy = shadowInfo.dy(context),
    shadowColor = shadowInfo.dye(context).toInt()
)

/**
 * Same resolution as the Paint version, applied to a TextView.
 */
fun <TV : TextView> TV.applyShadowInfo(
    context: Context,
    shadowInfo: ShadowInfo,
) = applyShadowInfo(
    radius = shadowInfo.radius(context),
    dx = shadowInfo.let { if (LayoutDirection.isLTR) it.dx else -(it.dx) }(context),
    dy = shadowInfo.dy(context),
    shadowColor = shadowInfo.dye(context).toInt()
)
