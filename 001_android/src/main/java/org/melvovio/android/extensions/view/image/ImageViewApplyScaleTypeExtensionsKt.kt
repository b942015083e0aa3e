/*
 * Extension functions that set an ImageView's scale type and return the receiver for chaining.
 * Each named variant fixes one ImageView.ScaleType constant and forwards it to the deprecated
 * applyScaleType. That function alone calls setScaleType, so any change to how scale types are
 * applied belongs there.
 */
package org.melvovio.android.extensions.view.image

import android.widget.ImageView

@Deprecated(
    message = "Use applyScaleTypeMatrix() or other instead"
)
fun <IV : ImageView> IV.applyScaleType(scaleType: ImageView.ScaleType): IV = apply {
    setScaleType(scaleType)
}

/**
 * MATRIX draws the image through the matrix set with applyImageMatrix, so set that matrix as well
 * to get a transform other than identity.
 */
fun <IV : ImageView> IV.applyScaleTypeMatrix(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.MATRIX)

fun <IV : ImageView> IV.applyScaleTypeCenter(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.CENTER)

fun <IV : ImageView> IV.applyScaleTypeCenterCrop(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.CENTER_CROP)

fun <IV : ImageView> IV.applyScaleTypeCenterInside(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.CENTER_INSIDE)

fun <IV : ImageView> IV.applyScaleTypeFitCenter(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.FIT_CENTER)

fun <IV : ImageView> IV.applyScaleTypeFitEnd(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.FIT_END)

fun <IV : ImageView> IV.applyScaleTypeFitStart(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.FIT_START)

fun <IV : ImageView> IV.applyScaleTypeFitXY(): IV =
    applyScaleType(scaleType = ImageView.ScaleType.FIT_XY)
