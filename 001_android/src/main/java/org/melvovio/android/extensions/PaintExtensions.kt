/*
 * Extends android.graphics.Paint with two families of helpers. The apply* functions wrap each
 * property write in apply, so they return the same Paint and can be chained. The set* functions
 * mostly assign the property and return Unit. Flag helpers turn a named PaintFlag into its mask
 * and end in one write of the whole Paint.flags integer. Context overloads first resolve a Dye,
 * Font or Px against the Context, and Number arguments pass through toFloat before reaching float
 * properties.
 */
package org.melvovio.android.extensions

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.MaskFilter
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.Xfermode
import android.os.LocaleList
import androidx.annotation.ColorInt
import androidx.annotation.Size
import java.util.Locale
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.Font
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.extensions.number.accept
import org.melvovio.base.extensions.number.applyFlag
import org.melvovio.base.extensions.number.useFlag

/**
 * Overwrites the whole flags field with the given int, so any bit missing from the argument is
 * cleared; every apply flag helper below ends up here.
 */
@Deprecated("Use applyFlags(vararg flags: PaintFlag) instead")
fun Paint.applyFlags(
    flags: Int
) = apply {
    this.flags = flags
}

/**
 * Starts from 0 and folds each mask in with accept, then replaces the flags. An empty call sets
 * flags to 0, and passing only ANTI_ALIAS drops a DITHER bit set earlier.
 */
fun Paint.applyFlags(
    vararg flags: PaintFlag
) = applyFlags(
    flags.fold(0) { acc, flag -> acc.accept(flag.mask) }
)

/**
 * The new value is computed from the current flags by the Int applyFlag extension, not from 0, and
 * then written back through applyFlags.
 */
@Deprecated("Use applyFlag(flag: PaintFlag, add: Boolean = true) instead")
fun Paint.applyFlag(
    flag: Int,
    add: Boolean = true
) = applyFlags(
    flags.applyFlag(
        flag = flag,
        add = add
    )
)

@Deprecated("Use applyAntiAliasFlag(add: Boolean = true) or other instead")
fun Paint.applyFlag(
    flag: PaintFlag,
    add: Boolean = true
) = applyFlag(
    flag = flag.mask,
    add = add
)

/**
 * Each wrapper fixes one PaintFlag and forwards add; the default true asks for the flag to be
 * added, and false asks for its removal.
 */
fun Paint.applyAntiAliasFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.ANTI_ALIAS,
    add = add
)

fun Paint.applyDevKernTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.DEV_KERN_TEXT,
    add = add
)

fun Paint.applyDitherFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.DITHER,
    add = add
)

fun Paint.applyEmbeddedBitmapTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.EMBEDDED_BITMAP_TEXT,
    add = add
)

fun Paint.applyFakeBoldTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.FAKE_BOLD_TEXT,
    add = add
)

fun Paint.applyFilterBitmapFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.FILTER_BITMAP,
    add = add
)

fun Paint.applyLinearTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.LINEAR_TEXT,
    add = add
)

fun Paint.applyStrikeThruTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.STRIKE_THRU_TEXT,
    add = add
)

fun Paint.applySubpixelTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.SUBPIXEL_TEXT,
    add = add
)

fun Paint.applyUnderlineTextFlag(
    add: Boolean = true
) = applyFlag(
    flag = PaintFlag.UNDERLINE_TEXT,
    add = add
)

/**
 * Paint.hinting is an Int; 1 and 0 are the values of Paint.HINTING_ON and Paint.HINTING_OFF.
 */
fun Paint.applHinting(
    hinting: Boolean = true,
) = apply {
    this.hinting = if (hinting) 1 else 0
}

fun Paint.applStyle(
    style: Paint.Style
) = apply {
    this.style = style
}

/**
 * Shorthands that fix one Paint.Style and return the Paint for chaining.
 */
fun Paint.applyFillStyle(): Paint = applStyle(Paint.Style.FILL)
fun Paint.applyStrokeStyle(): Paint = applStyle(Paint.Style.STROKE)
fun Paint.applyFillAndStrokeStyle(): Paint = applStyle(Paint.Style.FILL_AND_STROKE)

fun Paint.applyStrokeCap(
    cap: Paint.Cap
) = apply {
    strokeCap = cap
}

fun Paint.applyButtStrokeCap() = applyStrokeCap(Paint.Cap.BUTT)
fun Paint.applySquareStrokeCap() = applyStrokeCap(Paint.Cap.SQUARE)
fun Paint.applyRoundStrokeCap() = applyStrokeCap(Paint.Cap.ROUND)

fun Paint.applyStrokeJoin(
    join: Paint.Join
) = apply {
    strokeJoin = join
}

fun Paint.applyMiterStrokeJoin() = applyStrokeJoin(Paint.Join.MITER)
fun Paint.applyBevelStrokeJoin() = applyStrokeJoin(Paint.Join.BEVEL)
fun Paint.applyRoundStrokeJoin() = applyStrokeJoin(Paint.Join.ROUND)

fun Paint.applyColor(
    @ColorInt
    color: Int
) = apply {
    this.color = color
}

/**
 * The Dye is resolved against the context once, at call time, and only the resulting color int is
 * kept on the paint.
 */
fun Paint.applyDye(
    context: Context,
    dye: Dye
) = applyColor(
    dye(context)
)

fun Paint.applyTypeface(
    typeface: Typeface
) = apply {
    this.typeface = typeface
}

/**
 * The Font is resolved once here; the paint keeps the resulting Typeface, not the Font.
 */
fun Paint.applyFont(
    context: Context,
    font: Font
) = applyTypeface(
    typeface = font(context)
)


fun Paint.applyTextAlign(
    textAlign: Paint.Align
) = apply {
    this.textAlign = textAlign
}

fun Paint.applyCenterTextAlign(
) = applyTextAlign(Paint.Align.CENTER)

/**
 * Paint.Align has only LEFT, CENTER and RIGHT, so start maps to LEFT under LTR and to RIGHT
 * otherwise. The choice is made when this is called and does not follow a later direction change.
 */
fun Paint.applyStartTextAlign(
) = applyTextAlign(
    if (LayoutDirection.isLTR) Paint.Align.LEFT else Paint.Align.RIGHT
)

/**
 * Mirror of the start mapping: RIGHT under LTR, LEFT otherwise.
 */
fun Paint.applyEndTextAlign(
) = applyTextAlign(
    if (LayoutDirection.isLTR) Paint.Align.RIGHT else Paint.Align.LEFT
)

/**
 * Any Number is accepted, for example Int 14 becomes 14.0f. Paint stores text size in pixels, so
 * no sp scaling happens here.
 */
fun Paint.applyTextSize(
    textSize: Number
) = apply {
    this.textSize = textSize.toFloat()
}

/**
 * The Px is resolved against the context, and the result goes through the Number overload above.
 */
fun Paint.applyTextSize(
    context: Context,
    textSize: Px
) = applyTextSize(
    textSize(context)
)

fun Paint.applyAlpha(
    alpha: Int
) = apply {
    this.alpha = alpha
}

/**
 * Maps a fraction to Paint's 0..255 alpha by multiplying and truncating: 0.5f gives 127.5 and then
 * 127, and 1f gives 255. No clamping is done here, so callers keep the fraction within 0..1.
 */
fun Paint.applyAlpha(
    alpha: Float
) = applyAlpha(
    (alpha * 255).toInt()
)

/**
 * A width of 0 puts Paint into hairline mode, which strokes one pixel wide regardless of the
 * canvas matrix.
 */
fun Paint.applyStrokeWidth(
    strokeWidth: Number
) = apply {
    this.strokeWidth = strokeWidth.toFloat()
}

fun Paint.applyStrokeWidth(
    context: Context,
    strokeWidth: Px
) = applyStrokeWidth(
    strokeWidth(context)
)

/**
 * The miter limit only matters when the stroke join is MITER.
 */
fun Paint.applyStrokeMiter(
    strokeMiter: Number
) = apply {
    this.strokeMiter = strokeMiter.toFloat()
}

/**
 * The argument is nullable, and null clears whatever was set before; the four setters that follow
 * behave the same way.
 */
fun Paint.applyShader(
    shader: Shader?
) = apply {
    this.shader = shader
}

fun Paint.applyColorFilter(
    colorFilter: ColorFilter?
) = apply {
    this.colorFilter = colorFilter
}

fun Paint.applyXfermode(
    xfermode: Xfermode?
) = apply {
    this.xfermode = xfermode
}

fun Paint.applyPathEffect(
    pathEffect: PathEffect?
) = apply {
    this.pathEffect = pathEffect
}

fun Paint.applyMaskFilter(
    maskFilter: MaskFilter?
) = apply {
    this.maskFilter = maskFilter
}

/**
 * A radius of 0 makes Paint remove the shadow layer; dx and dy offset the shadow from the drawn
 * shape.
 */
fun Paint.applyShadowInfo(
    radius: Number,
    dx: Number,
    dy: Number,
    @ColorInt
    shadowColor: Int
) = apply {
    setShadowLayer(
        radius.toFloat(),
        dx.toFloat(),
        dy.toFloat(),
        shadowColor
    )
}

fun Paint.applyTextLocale(
    textLocale: Locale
) = apply {
    this.textLocale = textLocale
}

/**
 * The list must hold at least one locale; Paint throws IllegalArgumentException for an empty list.
 */
fun Paint.applyTextLocales(
    @Size(min = 1)
    textLocales: LocaleList
) = apply {
    this.textLocales = textLocales
}

fun Paint.applyElegantTextHeight(
    elegantTextHeight: Boolean = true
) = apply {
    this.isElegantTextHeight = elegantTextHeight
}

/**
 * 1 leaves glyphs unscaled, and values above 1 widen them horizontally.
 */
fun Paint.applyTextScaleX(
    textScaleX: Number
) = apply {
    this.textScaleX = textScaleX.toFloat()
}

fun Paint.applyTextSkewX(
    textSkewX: Number
) = apply {
    this.textSkewX = textSkewX.toFloat()
}

/**
 * Spacing is in ems: 0.1 adds a tenth of the text size between glyphs.
 */
fun Paint.applyLetterSpacing(
    letterSpacing: Number
) = apply {
    this.letterSpacing = letterSpacing.toFloat()
}

/**
 * Takes a string in CSS font-feature-settings syntax.
 */
fun Paint.applyFontFeatureSettings(
    fontFeatureSettings: String
) = apply {
    this.fontFeatureSettings = fontFeatureSettings
}

fun Paint.applyFontVariationSettings(
    fontVariationSettings: String
) = apply {
    this.fontVariationSettings = fontVariationSettings
}

/**
 * Same fold as the vararg applyFlags but returns Unit; an empty call also sets flags to 0.
 */
fun Paint.setFlags(
    vararg flags: PaintFlag
) {
    this.flags = flags.fold(0) { acc, flag -> acc accept flag.mask }
}

/**
 * useFlag derives the new value from the current flags, and the result replaces the field.
 */
fun Paint.setFlag(
    flag: Int,
    add: Boolean = true,
) {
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
 * These wrappers return Unit because setFlag does.
 */
fun Paint.setAntiAliasFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.ANTI_ALIAS,
    add = add,
)

fun Paint.setDevKernTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.DEV_KERN_TEXT,
    add = add,
)

fun Paint.setDitherFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.DITHER,
    add = add,
)

fun Paint.setEmbeddedBitmapTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.EMBEDDED_BITMAP_TEXT,
    add = add,
)

fun Paint.setFakeBoldTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.FAKE_BOLD_TEXT,
    add = add,
)

fun Paint.setFilterBitmapFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.FILTER_BITMAP,
    add = add,
)

fun Paint.setLinearTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.LINEAR_TEXT,
    add = add,
)

fun Paint.setStrikeThruTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.STRIKE_THRU_TEXT,
    add = add,
)

fun Paint.setSubpixelTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.SUBPIXEL_TEXT,
    add = add,
)

fun Paint.setUnderlineTextFlag(
    add: Boolean = true,
) = setFlag(
    flag = PaintFlag.UNDERLINE_TEXT,
    add = add,
)

/**
 * Despite the set prefix, these go through applStyle and so return the Paint.
 */
fun Paint.setFillStyle() =
    applStyle(Paint.Style.FILL)

fun Paint.setStrokeStyle() =
    applStyle(Paint.Style.STROKE)

fun Paint.setFillAndStrokeStyle() =
    applStyle(Paint.Style.FILL_AND_STROKE)

/**
 * These assign directly and return Unit, unlike the apply cap and join helpers.
 */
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
 * Resolves the Dye once, the same way applyDye does, but returns Unit.
 */
fun Paint.setDye(
    context: Context,
    dye: Dye,
) {
    color = dye.invoke(context)
}

/**
 * Returns the value of Paint.setTypeface (a Typeface), not the Paint.
 */
fun Paint.setFont(
    context: Context,
    font: Font,
) = setTypeface(font.invoke(context))

fun Paint.setCenterTextAlign() {
    textAlign = Paint.Align.CENTER
}

/**
 * Same LEFT/RIGHT mapping as applyStartTextAlign.
 */
fun Paint.setStartTextAlign() {
    textAlign = if (LayoutDirection.isLTR()) Paint.Align.LEFT else Paint.Align.RIGHT
}

fun Paint.setEndTextAlign() {
    textAlign = if (LayoutDirection.isLTR()) Paint.Align.RIGHT else Paint.Align.LEFT
}

/**
 * A Float argument binds to Paint's own setTextSize member, because members win when they fit. Int
 * or Double arguments reach this extension, and the same applies to the other Number setters
 * below.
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

/**
 * Truncates like applyAlpha(Float), so 0.25f gives 63.75 and then 63. An Int argument goes to the
 * member Paint.setAlpha instead.
 */
fun Paint.setAlpha(
    alpha: Float
) {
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

/**
 * Returns Unit, since setShadowLayer returns nothing.
 */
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
 * Shares the class name, so Paint { ... } resolves here (the constructor takes no lambda). The
 * block runs on a fresh Paint as its receiver, and that Paint is returned.
 */
inline fun Paint(
    configure: Paint.() -> Unit
): Paint = Paint().apply(configure)
