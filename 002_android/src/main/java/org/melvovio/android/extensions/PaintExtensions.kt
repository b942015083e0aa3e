/*
 * Extension functions that configure an Android Paint with shortcuts for flags, style, cap, join,
 * alignment and numeric properties, resolving Dye, Font and Px values against a Context. Flag
 * setters funnel into setFlag(Int), which rewrites flags starting from their current value, while
 * setFlags replaces them outright. The Paint builder at the end applies such calls inside one
 * block.
 */
package org.melvovio.android.extensions

import android.content.Context
import android.graphics.Paint
import androidx.annotation.ColorInt
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.font.Font
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.extensions.number.accept
import org.melvovio.base.extensions.number.useFlag

fun Paint.setFlags(
    vararg flags: PaintFlag
) {
    // Folds from 0 without reading the current flags, so the result depends only on the arguments,
    // and a call with no flags sets flags to 0.
    this.flags = flags.fold(0) { acc, flag -> acc accept flag.mask }
}

fun Paint.setFlag(
    flag: Int,
    add: Boolean = true,
) {
    // The current flags are passed in and the returned value overwrites them, so each call changes
    // only what useFlag does with this one flag and add.
    this.flags = useFlag(
        value = this.flags,
        flag = flag,
        add = add,
    )
}

fun Paint.setFlag(
    flag: PaintFlag,
    add: Boolean = true,
) {
    setFlag(flag.mask, add)
}

/**
 * Each named flag setter below forwards its PaintFlag and the add argument unchanged to
 * setFlag(PaintFlag).
 */
fun Paint.setAntiAliasFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.antialias,
    add = add,
)

fun Paint.setDevKernTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.devKernText,
    add = add,
)

fun Paint.setDitherFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.dither,
    add = add,
)

fun Paint.setEmbeddedBitmapTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.embeddedBitmapText,
    add = add,
)

fun Paint.setFakeBoldTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.fakeBoldText,
    add = add,
)

fun Paint.setFilterBitmapFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.filterBitmap,
    add = add,
)

fun Paint.setLinearTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.linearText,
    add = add,
)

fun Paint.setStrikeThruTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.strikeThruText,
    add = add,
)

fun Paint.setSubpixelTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.subpixelText,
    add = add,
)

fun Paint.setUnderlineTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.underlineText,
    add = add,
)

/**
 * Maps the Boolean to the platform hinting modes: true gives HINTING_ON, false gives HINTING_OFF.
 */
fun Paint.applHinting(hinting: Boolean = true) =
    setHinting(if (hinting) Paint.HINTING_ON else Paint.HINTING_OFF)

fun Paint.applStyle(style: Paint.Style) {
    this.style = style
}

fun Paint.setFillStyle() =
    applStyle(Paint.Style.FILL)

fun Paint.setStrokeStyle() =
    applStyle(Paint.Style.STROKE)

fun Paint.setFillAndStrokeStyle() =
    applStyle(Paint.Style.FILL_AND_STROKE)

fun Paint.setButtStrokeCap() {
    strokeCap = Paint.Cap.BUTT
}

fun Paint.setSquareStrokeCap() {
    strokeCap = Paint.Cap.SQUARE
}

fun Paint.setRoundStrokeCap() {
    strokeCap = Paint.Cap.ROUND
}

fun Paint.setMiterStrokeJoin() {
    strokeJoin = Paint.Join.MITER
}

fun Paint.setBevelStrokeJoin() {
    strokeJoin = Paint.Join.BEVEL
}

fun Paint.setRoundStrokeJoin() {
    strokeJoin = Paint.Join.ROUND
}

/**
 * The Dye is invoked with the context on every call, and its result is written to color.
 */
fun Paint.setDye(
    context: Context,
    dye: Dye,
) {
    color = dye.invoke(context)
}

fun Paint.setFont(
    context: Context,
    font: Font,
) = setTypeface(font.invoke(context))

fun Paint.setCenterTextAlign() {
    textAlign = Paint.Align.CENTER
}

/**
 * Start maps to LEFT when LayoutDirection.isLTR() is true and to RIGHT otherwise; setEndTextAlign
 * uses the opposite pair.
 */
fun Paint.setStartTextAlign() {
    textAlign = if (LayoutDirection.isLTR()) Paint.Align.LEFT else Paint.Align.RIGHT
}

fun Paint.setEndTextAlign() {
    textAlign = if (LayoutDirection.isLTR()) Paint.Align.RIGHT else Paint.Align.LEFT
}

/**
 * Number overloads convert any numeric type with toFloat, so a Double may lose precision.
 */
fun Paint.setTextSize(
    textSize: Number
) {
    this.textSize = textSize.toFloat()
}

fun Paint.setTextSize(
    context: Context,
    textSize: Px,
) {
    this.textSize = textSize.invoke(context).toFloat()
}

fun Paint.setAlpha(
    alpha: Float
) {
    // Scales a 0..1 fraction to the 0..255 integer alpha, truncating the result: 0.5 gives 127.5,
    // which is stored as 127.
    this.alpha = (alpha * 255).toInt()
}

fun Paint.setStrokeWidth(
    strokeWidth: Number,
) {
    this.strokeWidth = strokeWidth.toFloat()
}

fun Paint.setStrokeWidth(
    context: Context,
    strokeWidth: Px,
) {
    this.strokeWidth = strokeWidth.invoke(context).toFloat()
}

fun Paint.setStrokeMiter(
    strokeMiter: Number,
) {
    this.strokeMiter = strokeMiter.toFloat()
}

fun Paint.setShadowInfo(
    radius: Number,
    dx: Number,
    dy: Number,
    @ColorInt shadowColor: Int,
) = setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), shadowColor)

fun Paint.setTextScaleX(
    textScaleX: Number,
) {
    this.textScaleX = textScaleX.toFloat()
}

fun Paint.setTextSkewX(
    textSkewX: Number,
) {
    this.textSkewX = textSkewX.toFloat()
}

fun Paint.setLetterSpacing(
    letterSpacing: Number,
) {
    this.letterSpacing = letterSpacing.toFloat()
}

/**
 * Shares the Paint class name, so Paint { ... } reads like a constructor call; it builds a default
 * Paint, applies the block to it, and returns it.
 */
inline fun Paint(
    configure: Paint.() -> Unit
): Paint = Paint().apply(configure)
