/*
 * Extension functions that set one View property each and return the same receiver, typed as its
 * own subclass, so a caller can chain setup calls on a freshly built view. Each one runs inside
 * apply, so the value given to the caller is the view itself, not the property's value. The
 * overloads that take Text or Px do no setting of their own. They call invoke with the view's
 * context and hand the result to the matching CharSequence or Number overload. Boolean setters
 * default to true, so a bare call such as applyClickable() turns the flag on.
 */
package org.melvovio.android.extensions.view.base

import android.animation.StateListAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.PointerIcon
import android.view.TouchDelegate
import android.view.View
import android.view.animation.Animation
import org.melvovio.android.utils.data.getter.Text
import org.melvovio.android.utils.data.getter.px.Px

/**
 * The Number is converted with toFloat, so an Int 1 becomes 1.0f and a Double 0.5 becomes 0.5f; no
 * range check or clamping happens here.
 */
fun <V : View> V.applyAlpha(
    alpha: Number,
): V = apply {
    this.alpha = alpha.toFloat()
}

fun <V : View> V.applyAnimation(
    animation: Animation?,
): V = apply {
    this.setAnimation(animation)
}

fun <V : View> V.applyBackgroundTintList(
    backgroundTintList: ColorStateList?,
): V = apply {
    this.setBackgroundTintList(backgroundTintList)
}

fun <V : View> V.applyBackgroundTintMode(
    backgroundTintMode: PorterDuff.Mode?,
): V = apply {
    this.setBackgroundTintMode(backgroundTintMode)
}

fun <V : View> V.applyClickable(
    clickable: Boolean = true,
): V = apply {
    this.setClickable(clickable)
}

fun <V : View> V.applyClipBounds(
    clipBounds: Rect,
): V = apply {
    this.clipBounds = clipBounds
}

fun <V : View> V.applyClipToOutline(
    clipToOutline: Boolean = true,
): V = apply {
    this.clipToOutline = clipToOutline
}

@Deprecated("Use applyContentDescription(contentDescription: Text) instead")
fun <V : View> V.applyContentDescription(
    contentDescription: CharSequence?,
): V = apply {
    this.contentDescription = contentDescription
}

/**
 * Resolves the Text with the view's own context and delegates to the deprecated CharSequence
 * overload, so that overload must stay even though callers are told to avoid it. A null Text
 * passes null through and so clears the description. This is also what a call with no argument
 * does, because only this overload has a default.
 */
fun <V : View> V.applyContentDescription(
    contentDescription: Text? = null,
): V = applyContentDescription(
    contentDescription = contentDescription?.invoke(context),
)

fun <V : View> V.applyContextClickable(
    contextClickable: Boolean = true,
): V = apply {
    this.isContextClickable = contextClickable
}

fun <V : View> V.applyDefaultFocusHighlightEnabled(
    defaultFocusHighlightEnabled: Boolean = true,
): V = apply {
    this.defaultFocusHighlightEnabled = defaultFocusHighlightEnabled
}

fun <V : View> V.applyDuplicateParentStateEnabled(
    enabled: Boolean = true,
): V = apply {
    this.isDuplicateParentStateEnabled = enabled
}


@Deprecated("Use applyFadingEdgeLength(fadingEdgeLength: Px) instead")
fun <V : View> V.applyFadingEdgeLength(
    fadingEdgeLength: Number,
): V = apply {
    // toInt truncates toward zero, so 12.7 becomes 12.
    this.setFadingEdgeLength(fadingEdgeLength.toInt())
}

/**
 * The value produced by invoke(context) goes to the Number overload above, which truncates it with
 * toInt before setting the fading edge length.
 */
fun <V : View> V.applyFadingEdgeLength(
    fadingEdgeLength: Px,
): V = applyFadingEdgeLength(
    fadingEdgeLength = fadingEdgeLength.invoke(context),
)

fun <V : View> V.applyFilterTouchesWhenObscured(
    enabled: Boolean = true,
): V = apply {
    this.filterTouchesWhenObscured = enabled
}

fun <V : View> V.applyFitsSystemWindows(
    fitsSystemWindows: Boolean = true,
): V = apply {
    this.fitsSystemWindows = fitsSystemWindows
}

fun <V : View> V.applyFocusableInTouchMode(
    focusable: Boolean = true,
): V = apply {
    this.isFocusableInTouchMode = focusable
}

fun <V : View> V.applyFocusedByDefault(
    focusable: Boolean = true,
): V = apply {
    this.isFocusedByDefault = focusable
}

fun <V : View> V.applyHapticFeedbackEnabled(
    hapticFeedbackEnabled: Boolean = true,
): V = apply {
    this.isHapticFeedbackEnabled = hapticFeedbackEnabled
}

/**
 * The platform counts these calls: each true increments the view's transient-state count and each
 * false decrements it. Callers must therefore pair them rather than treat the flag as a plain
 * setter.
 */
fun <V : View> V.applyHasTransientState(
    hasTransientState: Boolean = true,
): V = apply {
    this.setHasTransientState(hasTransientState)
}

fun <V : View> V.applyHorizontalFadingEdgeEnabled(
    horizontalFadingEdgeEnabled: Boolean = true,
): V = apply {
    this.isHorizontalFadingEdgeEnabled = horizontalFadingEdgeEnabled
}

fun <V : View> V.applyId(
    id: Int,
): V = apply {
    this.id = id
}

fun <V : View> V.applyKeepScreenOn(
    keepScreenOn: Boolean = true,
): V = apply {
    this.keepScreenOn = keepScreenOn
}

fun <V : View> V.applyKeyboardNavigationCluster(
    isCluster: Boolean = true,
): V = apply {
    this.isKeyboardNavigationCluster = isCluster
}

fun <V : View> V.applyLabelFor(
    id: Int,
): V = apply {
    this.labelFor = id
}

fun <V : View> V.applyLongClickable(
    longClickable: Boolean = true,
): V = apply {
    this.isLongClickable = longClickable
}

fun <V : View> V.applyPointerIcon(
    pointerIcon: PointerIcon?,
): V = apply {
    this.pointerIcon = pointerIcon
}

fun <V : View> V.applyRevealOnFocusHint(
    revealOnFocusHint: Boolean = true,
): V = apply {
    this.revealOnFocusHint = revealOnFocusHint
}

fun <V : View> V.applySaveEnabled(
    saveEnabled: Boolean = true,
): V = apply {
    this.isSaveEnabled = saveEnabled
}

fun <V : View> V.applySaveFromParentEnabled(
    saveFromParentEnabled: Boolean = true,
): V = apply {
    this.isSaveFromParentEnabled = saveFromParentEnabled
}

fun <V : View> V.applyScreenReaderFocusable(
    creenReaderFocusable: Boolean = true,
): V = apply {
    this.isScreenReaderFocusable = creenReaderFocusable
}

fun <V : View> V.applySoundEffectsEnabled(
    soundEffectsEnabled: Boolean = true,
): V = apply {
    this.isSoundEffectsEnabled = soundEffectsEnabled
}

fun <V : View> V.applyStateListAnimator(
    stateListAnimator: StateListAnimator?,
): V = apply {
    this.stateListAnimator = stateListAnimator
}

fun <V : View> V.applyTag(
    tag: Any?,
): V = apply {
    this.tag = tag
}

/**
 * Stores the tag under the given key, separate from the single tag set by the one-argument
 * overload. The platform rejects keys that are not resource IDs by throwing
 * IllegalArgumentException.
 */
fun <V : View> V.applyTag(
    key: Int,
    tag: Any?,
): V = apply {
    this.setTag(key, tag)
}

@Deprecated("Use applyTooltipText(tooltipText: Text? = null) instead")
fun <V : View> V.applyTooltipText(
    tooltipText: CharSequence?,
): V = apply {
    this.tooltipText = tooltipText
}

/**
 * Like the content description overload, this delegates to the deprecated CharSequence version
 * after invoke(context). With no argument, or with null, it removes the tooltip.
 */
fun <V : View> V.applyTooltipText(
    tooltipText: Text? = null,
): V = applyTooltipText(
    tooltipText = tooltipText?.invoke(context),
)

fun <V : View> V.applyTouchDelegate(
    touchDelegate: TouchDelegate?,
): V = apply {
    this.touchDelegate = touchDelegate
}

fun <V : View> V.applyTransitionName(
    transitionName: String,
): V = apply {
    this.transitionName = transitionName
}

/**
 * Passing true tells the view it does no drawing of its own. Its onDraw can then be skipped, so
 * leave it false for a view that paints content.
 */
fun <V : View> V.applyWillNotDraw(willNotDraw: Boolean = true): V =
    apply {
        this.setWillNotDraw(willNotDraw)
    }
