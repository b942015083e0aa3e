/*
 * Chainable extension functions for any View. Each one sets a single position, size, elevation or
 * transform property through the matching View setter and returns the same receiver, so calls can
 * be chained without losing the subtype V. Each Px overload evaluates its Px against the view's
 * context and hands the result to the Number overload of the same name. Start and end are mapped
 * to left or right according to LayoutDirection. Rotation, pivot, scale and camera distance accept
 * plain Numbers only.
 */
package org.melvovio.android.extensions.view.base

import android.view.View
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.px.Px

@Deprecated("Use applyStart(start: Px) instead")
fun <V : View> V.applyStart(start: Number): V {
    // Start is the left edge when the layout is left to right and the right edge otherwise. toInt
    // truncates the value, so 12.7 becomes 12.
    if (LayoutDirection.isLTR()) {
        setLeft(start.toInt())
    } else {
        setRight(start.toInt())
    }
    return this
}

fun <V : View> V.applyStart(start: Px): V =
    applyStart(start(context))

@Deprecated("Use applyTop(start: Px) instead")fun <V : View> V.applyTop(top: Number): V {
    setTop(top.toInt())
    return this
}

fun <V : View> V.applyTop(top: Px): V =
    applyTop(top(context))

@Deprecated("Use applyEnd(start: Px) instead")
fun <V : View> V.applyEnd(end: Number): V {
    // End mirrors start: it is the right edge in left-to-right layouts and the left edge
    // otherwise.
    if (LayoutDirection.isLTR()) {
        setRight(end.toInt())
    } else {
        setLeft(end.toInt())
    }
    return this
}

fun <V : View> V.applyEnd(end: Px): V =
    applyEnd(end(context))

@Deprecated("Use applyBottom(start: Px) instead")
fun <V : View> V.applyBottom(bottom: Number): V {
    setBottom(bottom.toInt())
    return this
}

fun <V : View> V.applyBottom(bottom: Px): V =
    applyBottom(bottom(context))

@Deprecated("Use applyMinimumWidth(inimumWidth: Px) instead")
fun <V : View> V.applyMinimumWidth(inimumWidth: Number): V {
    setMinimumWidth(inimumWidth.toInt())
    return this
}

fun <V : View> V.applyMinimumWidth(inimumWidth: Px): V =
    applyMinimumWidth(inimumWidth(context))

@Deprecated("Use applyMinimumHeight(inimumHeight: Px) instead")
fun <V : View> V.applyMinimumHeight(inimumHeight: Number): V {
    setMinimumHeight(inimumHeight.toInt())
    return this
}

fun <V : View> V.applyMinimumHeight(inimumHeight: Px): V =
    applyMinimumHeight(inimumHeight(context))

@Deprecated("Use applyElevation(elevation: Px) instead")
fun <V : View> V.applyElevation(elevation: Number): V {
    // toFloat keeps fractions here, unlike the edge setters, which truncate.
    setElevation(elevation.toFloat())
    return this
}

fun <V : View> V.applyElevation(elevation: Px): V =
    applyElevation(elevation(context))

fun <V : View> V.applyRotation(degrees: Number): V {
    setRotation(degrees.toFloat())
    return this
}

fun <V : View> V.applyRotationX(degrees: Number): V {
    setRotationX(degrees.toFloat())
    return this
}

fun <V : View> V.applyRotationY(degrees: Number): V {
    setRotationY(degrees.toFloat())
    return this
}

fun <V : View> V.applyPivotX(pivotX: Number): V {
    setPivotX(pivotX.toFloat())
    return this
}

fun <V : View> V.applyPivotY(pivotY: Number): V {
    setPivotY(pivotY.toFloat())
    return this
}

fun <V : View> V.applyScaleX(scaleX: Number): V {
    setScaleX(scaleX.toFloat())
    return this
}

fun <V : View> V.applyScaleY(scaleY: Number): V {
    setScaleY(scaleY.toFloat())
    return this
}

fun <V : View> V.applyCameraDistance(cameraDistance: Number): V {
    setCameraDistance(cameraDistance.toFloat())
    return this
}

@Deprecated("Use applyTranslationX(translationX: Px) instead")
fun <V : View> V.applyTranslationX(translationX: Number): V {
    setTranslationX(translationX.toFloat())
    return this
}

fun <V : View> V.applyTranslationX(translationX: Px): V =
    applyTranslationX(translationX(context))

@Deprecated("Use applyX(x: Px) instead")
fun <V : View> V.applyX(x: Number): V {
    // View.setX stores x minus left as translationX. With left at 100, applyX(150) leaves
    // translationX at 50.
    setX(x.toFloat())
    return this
}

fun <V : View> V.applyX(x: Px): V =
    applyX(x(context))

@Deprecated("Use applyTranslationY(translationY: Px) instead")
fun <V : View> V.applyTranslationY(translationY: Number): V {
    setTranslationY(translationY.toFloat())
    return this
}

fun <V : View> V.applyTranslationY(translationY: Px): V =
    applyTranslationY(translationY(context))

@Deprecated("Use applyY(y: Px) instead")
fun <V : View> V.applyY(y: Number): V {
    // In the same way, translationY becomes y minus top.
    setY(y.toFloat())
    return this
}

fun <V : View> V.applyY(y: Px): V =
    applyY(y(context))

@Deprecated("Use applyTranslationZ(translationZ: Px) instead")
fun <V : View> V.applyTranslationZ(translationZ: Number): V {
    setTranslationZ(translationZ.toFloat())
    return this
}

fun <V : View> V.applyTranslationZ(translationZ: Px): V =
    applyTranslationZ(translationZ(context))

@Deprecated("Use applyZ(z: Px) instead")
fun <V : View> V.applyZ(z: Number): V {
    // translationZ becomes z minus the current elevation.
    setZ(z.toFloat())
    return this
}

fun <V : View> V.applyZ(z: Px): V =
    applyZ(z(context))
