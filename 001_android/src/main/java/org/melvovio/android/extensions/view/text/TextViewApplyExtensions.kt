/*
 * Adds chainable setters to any TextView subtype. Each function calls the matching TextView setter
 * inside apply and returns the receiver with its own type, so calls chain on an EditText or Button
 * without casts. Overloads taking Px, Dye, Text, Picture or Direction first resolve that value,
 * mostly with the view's own context, then pass the plain result to the Number, Int or Drawable
 * overload, so conversion happens in one place. Boolean flags default to true, so a bare call
 * turns the feature on. Nothing is kept between calls; each call writes straight to the view.
 */
package org.melvovio.android.extensions.view.text

import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.Editable
import android.text.InputFilter
import android.text.PrecomputedText
import android.text.Spannable
import android.text.method.KeyListener
import android.text.method.MovementMethod
import android.text.method.TransformationMethod
import android.view.ActionMode
import android.view.KeyEvent
import android.view.textclassifier.TextClassifier
import android.widget.Scroller
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Size

import java.util.Locale

import org.melvovio.android.utils.data.Direction
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.Text
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px

@Deprecated(
    message = "Use applyFirstBaselineToTopHeight(firstBaselineToTopHeight: Px) instead",
)
/**
 * The Number is narrowed with toInt, which drops the fraction toward zero, so 12.7 becomes a
 * height of 12 pixels.
 */
fun <TV : TextView> TV.applyFirstBaselineToTopHeight(firstBaselineToTopHeight: Number) = apply {
    setFirstBaselineToTopHeight(firstBaselineToTopHeight.toInt())
}

/**
 * The Px is resolved against this view's context to a raw value, which then goes through the
 * Number overload above and its toInt step.
 */
fun <TV : TextView> TV.applyFirstBaselineToTopHeight(firstBaselineToTopHeight: Px) =
    applyFirstBaselineToTopHeight(firstBaselineToTopHeight(context))

@Deprecated(
    message = "Use applyLastBaselineToBottomHeight(firstBaselineToBottomHeight: Px instead",
)
fun <TV : TextView> TV.applyLastBaselineToBottomHeight(firstBaselineToBottomHeight: Number) =
    apply {
        // As with the first-baseline setter, toInt truncates the value before it reaches the view.
        setLastBaselineToBottomHeight(firstBaselineToBottomHeight.toInt())
    }

fun <TV : TextView> TV.applyLastBaselineToBottomHeight(firstBaselineToBottomHeight: Px) =
    applyLastBaselineToBottomHeight(firstBaselineToBottomHeight(context))

fun <TV : TextView> TV.applyTextLocale(textLocale: Locale) = apply {
    setTextLocale(textLocale)
}

/**
 * The Size annotation asks callers for a list with at least one locale; it is a lint hint, and
 * this function does no check of its own.
 */
fun <TV : TextView> TV.applyTextLocales(@Size(min = 1) textLocales: LocaleList) = apply {
    setTextLocales(textLocales)
}

/**
 * Scales glyph widths horizontally, where 1 keeps them unchanged; toFloat lets callers pass Int or
 * Double literals alike.
 */
fun <TV : TextView> TV.applyTextScaleX(textScaleX: Number) = apply {
    setTextScaleX(textScaleX.toFloat())
}

fun <TV : TextView> TV.applyElegantTextHeight(elegantTextHeight: Boolean = true) = apply {
    setElegantTextHeight(elegantTextHeight)
}

fun <TV : TextView> TV.applyFallbackLineSpacing(fallbackLineSpacing: Boolean = true) = apply {
    setFallbackLineSpacing(fallbackLineSpacing)
}

/**
 * Spacing is measured in ems, so 0.05 adds a twentieth of the text size between letters.
 */
fun <TV : TextView> TV.applyLetterSpacing(letterSpacing: Number) = apply {
    setLetterSpacing(letterSpacing.toFloat())
}

fun <TV : TextView> TV.applyFontFeatureSettings(fontFeatureSettings: String) = apply {
    setFontFeatureSettings(fontFeatureSettings)
}

fun <TV : TextView> TV.applyFontVariationSettings(fontVariationSettings: String) = apply {
    setFontVariationSettings(fontVariationSettings)
}

fun <TV : TextView> TV.applyTextMetricsParams(textMetricsParams: PrecomputedText.Params) = apply {
    setTextMetricsParams(textMetricsParams)
}

@Deprecated(
    message = "Use applyHighlightColor(highlightColor: Int) instead",
)
fun <TV : TextView> TV.applyHighlightColor(highlightColor: Int) = apply {
    setHighlightColor(highlightColor)
}

/**
 * The Dye is turned into a color Int with this view's context before the Int overload applies it.
 */
fun <TV : TextView> TV.applyHighlightDye(highlightDye: Dye) =
    applyHighlightColor(highlightDye(context))

fun <TV : TextView> TV.applyShowSoftInputOnFocus(showSoftInputOnFocus: Boolean = true) = apply {
    setShowSoftInputOnFocus(showSoftInputOnFocus)
}

@Deprecated(
    message = "Use applyShadowInfo(shadowLayer: ShadowInfo) or applyShadowInfo(shadowLayer: ButtonShadowInfo) instead",
)
fun <TV : TextView> TV.applyShadowInfo(
    radius: Number,
    dx: Number,
    dy: Number,
    @ColorInt shadowColor: Int,
) = apply {
    // Radius and offsets are converted to floats; on the platform, a radius of 0 removes the
    // shadow layer.
    setShadowLayer(radius.toFloat(), dx.toFloat(), dy.toFloat(), shadowColor)
}

@Deprecated(
    message = "Use applyDirection(direction: Direction) instead",
)
fun <TV : TextView> TV.applyGravity(gravity: Int) = apply {
    setGravity(gravity)
}

/**
 * The Direction is converted into gravity flags, which replace the view's whole gravity value
 * rather than adding to it.
 */
fun <TV : TextView> TV.applyDirection(direction: Direction) =
    applyGravity(direction.resolveAndroidGravity())

fun <TV : TextView> TV.applyHorizontallyScrolling(horizontallyScrolling: Boolean = true) = apply {
    setHorizontallyScrolling(horizontallyScrolling)
}

@Deprecated(
    message = "Use applyLineSpacing(add: Px, factor: Number) instead",
)
fun <TV : TextView> TV.applyLineSpacing(add: Number, factor: Number) = apply {
    // Each line's spacing becomes its natural height times factor plus add, so add 4 and factor
    // 1.5 turn a 20 px line into 34 px.
    setLineSpacing(add.toFloat(), factor.toFloat())
}

/**
 * Only add is a Px and is resolved with the context; factor is a plain multiplier passed through
 * unchanged.
 */
fun <TV : TextView> TV.applyLineSpacing(add: Px, factor: Number) = applyLineSpacing(
    add = add(context),
    factor = factor,
)

@Deprecated(
    message = "Use applyLineHeight(lineHeight: Px) instead",
)
fun <TV : TextView> TV.applyLineHeight(lineHeight: Number) = apply {
    setLineHeight(lineHeight.toInt())
}

fun <TV : TextView> TV.applyLineHeight(lineHeight: Px) = applyLineHeight(
    lineHeight = lineHeight(context),
)

/**
 * When this is on, the view saves its text in its instance state so the text comes back after the
 * view is recreated.
 */
fun <TV : TextView> TV.applyFreezesText(freezesText: Boolean = true) = apply {
    setFreezesText(freezesText)
}

fun <TV : TextView> TV.applyEditableFactory(editableFactory: Editable.Factory?) = apply {
    setEditableFactory(editableFactory)
}

fun <TV : TextView> TV.applySpannableFactory(spannableFactory: Spannable.Factory?) = apply {
    setSpannableFactory(spannableFactory)
}

/**
 * xmlResId names an XML resource that is parsed on this call into the input method's extras
 * bundle.
 */
fun <TV : TextView> TV.applyInputExtras(xmlResId: Int) = apply {
    setInputExtras(xmlResId)
}

fun <TV : TextView> TV.applyOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener?) =
    apply {
        setOnEditorActionListener(onEditorActionListener)
    }

/**
 * The Kotlin lambda is wrapped in an OnEditorActionListener; returning true from it marks the
 * editor action as handled.
 */
fun <TV : TextView> TV.applyOnEditorActionListener(listener: (view: TextView, actionId: Int, keyEvent: KeyEvent?) -> Boolean) =
    apply {
        setOnEditorActionListener { view, actionId, keyEvent -> listener(view, actionId, keyEvent) }
    }

/**
 * With no icon, the one-argument setError is chosen; a non-null icon goes to the two-argument
 * form, which draws the icon with the bounds it already has.
 */
fun <TV : TextView> TV.applyError(errorText: CharSequence, errorIcon: Drawable? = null) = apply {
    errorIcon?.let { setError(errorText, it) } ?: setError(errorText)
}

/**
 * Both the text and the icon are resolved with this view's context before delegating; an icon
 * with no bounds yet shows at its intrinsic size.
 */
fun <TV : TextView> TV.applyError(
    errorText: Text,
    errorIcon: Picture? = null
) = applyError(
    errorText = errorText(context),
    errorIcon = errorIcon?.invoke(context)?.withIntrinsicBounds()
)

fun <TV : TextView> TV.applyFilters(filters: Array<InputFilter>) = apply {
    setFilters(filters)
}

/**
 * Builds a new array holding the current filters with filter appended last; calling this twice
 * with the same filter adds it twice.
 */
fun <TV : TextView> TV.applyFilter(filter: InputFilter) =
    applyFilters(filters = filters + filter)

fun <TV : TextView> TV.applyTextIsSelectable(textIsSelectable: Boolean = true) = apply {
    setTextIsSelectable(textIsSelectable)
}

fun <TV : TextView> TV.applyIncludeFontPadding(includeFontPadding: Boolean = true) = apply {
    setIncludeFontPadding(includeFontPadding)
}

fun <TV : TextView> TV.applyAllCaps(allCaps: Boolean = true) = apply {
    setAllCaps(allCaps)
}

fun <TV : TextView> TV.applySelectAllOnFocus(selectAllOnFocus: Boolean = true) = apply {
    setSelectAllOnFocus(selectAllOnFocus)
}

fun <TV : TextView> TV.applyCursorVisible(cursorVisible: Boolean = true) = apply {
    setCursorVisible(cursorVisible)
}

fun <TV : TextView> TV.applyScroller(scroller: Scroller?) = apply {
    setScroller(scroller)
}

/**
 * The callback can add items to or remove items from the action menu shown while text is selected.
 */
fun <TV : TextView> TV.applyCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback) = apply {
    setCustomSelectionActionModeCallback(actionModeCallback)
}

fun <TV : TextView> TV.applyCustomInsertionActionModeCallback(actionModeCallback: ActionMode.Callback) = apply {
    setCustomInsertionActionModeCallback(actionModeCallback)
}

fun <TV : TextView> TV.applyTextClassifier(textClassifier: TextClassifier?) = apply {
    setTextClassifier(textClassifier)
}

fun <TV : TextView> TV.applyEnabled(enabled: Boolean = true) = apply {
    setEnabled(enabled)
}

/**
 * A null key listener leaves the view with no key input, which makes the text non-editable.
 */
fun <TV : TextView> TV.applyKeyListener(keyListener: KeyListener?) = apply {
    setKeyListener(keyListener)
}

fun <TV : TextView> TV.applyMovementMethod(movementMethod: MovementMethod?) = apply {
    setMovementMethod(movementMethod)
}

/**
 * Null removes any transformation so the raw text is displayed, while a password method, for
 * example, would mask it.
 */
fun <TV : TextView> TV.applyTransformationMethod(transformationMethod: TransformationMethod?) = apply {
    setTransformationMethod(transformationMethod)
}
