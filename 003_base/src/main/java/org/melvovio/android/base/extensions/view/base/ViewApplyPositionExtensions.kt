/*
 * Extension setters that position, size, rotate, scale and move a View from any Number, or from a
 * lambda run against the view's own Context, such as a dp-to-pixel conversion. Number overloads
 * convert with toInt or toFloat and write the matching View property. Lambda overloads call the
 * lambda with the view's context and pass the Float to the Number overload or straight to the
 * property. Start and end map onto left or right according to LayoutDirection.isLTR().
 */
package org.melvovio.android.base.extensions.view.base

import android.content.Context
import android.view.View
import org.melvovio.android.utils.data.LayoutDirection as LocaleDirection

/**
 * When isLTR() is false, start writes right instead of left. toInt truncates, so 12.7 becomes 12.
 * Left and right are layout bounds that the next layout pass can overwrite.
 */
fun View.setStart(start: Number) {
    if (LocaleDirection.isLTR()) left = start.toInt()
    else right = start.toInt()
}

inline fun View.setStart(start: Context.() -> Float) =
        setStart(start.invoke(context))

/**
 * The Int argument makes this resolve to View's own setTop member, because members win over
 * extensions, so the call does not recurse.
 */
fun View.setTop(top: Number) {
    setTop(top.toInt())
}

/**
 * A Float matches no View.setTop member, so this call resolves to the Number overload above.
 */
inline fun View.setTop(top: Context.() -> Float) =
        setTop(top(context))

fun View.setEnd(end: Number) {
    if (LocaleDirection.isLTR()) right = end.toInt()
    else left = end.toInt()
}

inline fun View.setEnd(end: Context.() -> Float) =
        setEnd(end(context))

fun View.setBottom(bottom: Number) {
    setBottom(bottom.toInt())
}

inline fun View.setBottom(bottom: Context.() -> Float) =
        setBottom(bottom(context))

fun View.setMinimumWidth(inimumWidth: Number) {
    setMinimumWidth(inimumWidth.toInt())
}

inline fun View.setMinimumWidth(inimumWidth: Context.() -> Float) =
        setMinimumWidth(inimumWidth(context))

fun View.setMinimumHeight(inimumHeight: Number) {
    setMinimumHeight(inimumHeight.toInt())
}

inline fun View.setMinimumHeight(inimumHeight: Context.() -> Float) =
        setMinimumHeight(inimumHeight(context))

fun View.setElevation(elevation: Number) =
        setElevation(elevation.toFloat())

inline fun View.setElevation(elevation: Context.() -> Float) =
        setElevation(elevation(context))

fun View.setRotation(degrees: Number) {
    rotation = degrees.toFloat()
}

fun View.setRotationX(degrees: Number) {
    rotationX = degrees.toFloat()
}

fun View.setRotationY(degrees: Number) {
    rotationY = degrees.toFloat()
}

fun View.setPivotX(pivotX: Number) {
    this.pivotX = pivotX.toFloat()
}

fun View.setPivotY(pivotY: Number) {
    this.pivotY = pivotY.toFloat()
}

fun View.setScaleX(scaleX: Number) {
    this.scaleX = scaleX.toFloat()
}

fun View.setScaleY(scaleY: Number) {
    this.scaleY = scaleY.toFloat()
}

fun View.setCameraDistance(cameraDistance: Number) {
    this.cameraDistance = cameraDistance.toFloat()
}

fun View.setTranslationX(translationX: Number) {
    this.translationX = translationX.toFloat()
}

inline fun View.setTranslationX(translationX: Context.() -> Float) {
    this.translationX = translationX.invoke(context)
}

/**
 * Setting x stores translationX as x minus left, so the value is kept relative to the layout
 * position.
 */
fun View.setX(x: Number) {
    this.x = x.toFloat()
}

inline fun View.setX(x: Context.() -> Float) {
    this.x = x.invoke(context)
}

fun View.setTranslationY(translationY: Number) {
    this.translationY = translationY.toFloat()
}

inline fun View.setTranslationY(translationY: Context.() -> Float) {
    this.translationY = translationY.invoke(context)
}

fun View.setY(y: Number) {
    this.y = y.toFloat()
}

inline fun View.setY(y: Context.() -> Float) {
    this.y = y.invoke(context)
}

fun View.setTranslationZ(translationZ: Number) {
    this.translationZ = translationZ.toFloat()
}

inline fun View.setTranslationZ(translationZ: Context.() -> Float) {
    this.translationZ = translationZ.invoke(context)
}

fun View.setZ(z: Number) {
    this.z = z.toFloat()
}

inline fun View.setZ(z: Context.() -> Float) {
    this.z = z.invoke(context)
}
