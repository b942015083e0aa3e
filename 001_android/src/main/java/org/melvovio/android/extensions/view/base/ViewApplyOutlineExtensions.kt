/*
 * Configures a view's outline provider and the colours of its ambient and spot shadows with
 * chainable extensions. Each Dye variant resolves a colour by invoking the Dye with the view's own
 * context, then feeds the resulting Int into the deprecated colour setter.
 */
package org.melvovio.android.extensions.view.base

import android.view.View
import android.view.ViewOutlineProvider
import org.melvovio.android.utils.data.getter.dye.Dye

@Deprecated(message = "Use applyOutlineAmbientShadowDye(outlineAmbientShadowDye: Dye) instead")
fun <V : View> V.applyOutlineAmbientShadowColor(outlineAmbientShadowColor: Int): V = apply {
    setOutlineAmbientShadowColor(outlineAmbientShadowColor)
}

fun <V : View> V.applyOutlineAmbientShadowDye(outlineAmbientShadowDye: Dye): V = applyOutlineAmbientShadowColor(
    outlineAmbientShadowColor = outlineAmbientShadowDye(context)
)

fun <V : View> V.applyOutlineProvider(viewOutlineProvider: ViewOutlineProvider?): V = apply {
    // Assigning null leaves the view with no outline, so it casts no outline-based shadow.
    outlineProvider = viewOutlineProvider
}

@Deprecated(message = "Use applyOutlineSpotShadowDye(outlineSpotShadowDye: Dye) instead")
fun <V : View> V.applyOutlineSpotShadowColor(outlineSpotShadowColor: Int): V = apply {
    setOutlineSpotShadowColor(outlineSpotShadowColor)
}

fun <V : View> V.applyOutlineSpotShadowDye(outlineSpotShadowDye: Dye): V = applyOutlineSpotShadowColor(
    outlineSpotShadowColor = outlineSpotShadowDye(context)
)
