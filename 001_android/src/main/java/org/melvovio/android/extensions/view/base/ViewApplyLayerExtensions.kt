/*
 * Wraps a view's layer settings in chainable extensions. The three named helpers each fix one
 * layer type constant and forward it, with the given paint, to the deprecated Int overload.
 */
package org.melvovio.android.extensions.view.base

import android.graphics.Paint
import android.view.View

fun <V : View> V.applyLayerPaint(layerPaint: Paint?): V = apply {
    setLayerPaint(layerPaint)
}

@Deprecated(message = "Use applyLayerTypeNone(layerPaint: Paint?) or other instead")
fun <V : View> V.applyLayerType(layerType: Int, layerPaint: Paint?): V = apply {
    setLayerType(layerType, layerPaint)
}

/**
 * The paint, including null, is passed through unchanged to setLayerType.
 */
fun <V : View> V.applyLayerTypeNone(layerPaint: Paint?): V = applyLayerType(View.LAYER_TYPE_NONE, layerPaint)

fun <V : View> V.applyLayerTypeSoftware(layerPaint: Paint?): V = applyLayerType(View.LAYER_TYPE_SOFTWARE, layerPaint)

fun <V : View> V.applyLayerTypeHardware(layerPaint: Paint?): V = applyLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)
