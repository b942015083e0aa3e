/*
 * Gives Drawable fluent apply setters that each change one property and return the same receiver
 * typed as D, so calls can be chained without losing the concrete subtype. Overloads taking Px or
 * Dye resolve them against a Context first. Vararg overloads turn ActivityConfigFlag or
 * ViewStateType values into raw ints before handing off to the Int-based variant. A second group
 * of plain set extensions does the same conversions but returns nothing or the platform result
 * instead of the receiver.
 */
package org.melvovio.android.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import org.melvovio.android.utils.data.ActivityConfigFlag
import org.melvovio.android.utils.data.ViewStateType
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.extensions.number.accept

fun <D : Drawable> D.applyAlpha(alpha: Int): D {
    this.alpha = alpha
    return this
}

fun <D : Drawable> D.applyAutoMirrored(
        autoMirrored: Boolean = true
): D {
    this.setAutoMirrored(autoMirrored)
    return this
}

fun <D : Drawable> D.applyBounds(bounds: Rect): D {
    this.setBounds(bounds)
    return this
}

fun <D : Drawable> D.applyBounds(
        left: Number,
        top: Number,
        right: Number,
        bottom: Number
): D {
    // Each Number is truncated by toInt, not rounded, so a Float 10.9 becomes 10 and -0.5 becomes
    // 0.
    this.setBounds(
            left.toInt(),
            top.toInt(),
            right.toInt(),
            bottom.toInt()
    )
    return this
}

/**
 * Named arguments send the RectF floats into the Number overload, which truncates them.
 */
fun <D : Drawable> D.applyBounds(bounds: RectF): D = applyBounds(
        left = bounds.left,
        top = bounds.top,
        right = bounds.right,
        bottom = bounds.bottom
)

/**
 * Each Px is invoked with the context, and the results go to the Number overload for truncation.
 */
fun <D : Drawable> D.applyBounds(
        context: Context,
        left: Px,
        top: Px,
        right: Px,
        bottom: Px
): D = applyBounds(
        left = left(context),
        top = top(context),
        right = right(context),
        bottom = bottom(context)
)

fun <D : Drawable> D.applyCallback(callback: Drawable.Callback): D {
    this.callback = callback
    return this
}

@Deprecated(
        message = "Use applyChangingConfigurations(vararg flags: ActivityConfigFlag) instead"
)
fun <D : Drawable> D.applyChangingConfigurations(configFlags: Int): D {
    this.changingConfigurations = configFlags
    return this
}

/**
 * Folds every flag's mask into an accumulator that starts at 0 using accept, then passes the int
 * to the deprecated Int overload; with no flags the value set is 0.
 */
fun <D : Drawable> D.applyChangingConfigurations(vararg flags: ActivityConfigFlag): D =
    applyChangingConfigurations(
        flags
            .fold(0) { acc, next ->
                acc.accept(next.mask)
            }
    )

fun <D : Drawable> D.applyColorFilter(colorFilter: ColorFilter?): D {
    this.colorFilter = colorFilter
    return this
}

fun <D : Drawable> D.applyColorFilter(
        color: Int,
        mode: PorterDuff.Mode
): D {
    this.setColorFilter(
            color,
            mode
    )
    return this
}

/**
 * The Dye is resolved to a color int with the context before delegating to the Int and mode
 * overload.
 */
fun <D : Drawable> D.applyColorFilter(
        context: Context,
        dye: Dye,
        mode: PorterDuff.Mode
): D {
    val color = dye(context)
    return applyColorFilter(color, mode)
}

fun <D : Drawable> D.applyFilterBitmap(ilterBitmap: Boolean = true): D {
    isFilterBitmap = ilterBitmap
    return this
}

fun <D : Drawable> D.applyHotspot(
        x: Float,
        y: Float
): D {
    this.setHotspot(x, y)
    return this
}

fun <D : Drawable> D.applyHotspotBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
): D {
    this.setHotspotBounds(
            left,
            top,
            right,
            bottom
    )
    return this
}

fun <D : Drawable> D.applyLayoutDirection(layoutDirection: Int): D {
    this.layoutDirection = layoutDirection
    return this
}

fun <D : Drawable> D.applyLevel(level: Int): D {
    this.level = level
    return this
}

@Deprecated(
        message = "Use applyState(vararg states: ViewStateType) instead"
)
fun <D : Drawable> D.applyState(states: IntArray): D {
    this.state = states
    return this
}

/**
 * Each ViewStateType contributes its key in argument order, and the array replaces the drawable's
 * whole state; passing nothing sets an empty array.
 */
fun <D : Drawable> D.applyState(vararg states: ViewStateType): D =
        applyState(
                states.map { it.key }.toIntArray()
        )

fun <D : Drawable> D.applyTint(color: Int): D {
    this.setTint(color)
    return this
}

fun <D : Drawable> D.applyTint(
        context: Context,
        dye: Dye
): D = applyTint(dye(context))

fun <D : Drawable> D.applyTintList(colors: ColorStateList): D {
    this.setTintList(colors)
    return this
}

fun <D : Drawable> D.applyTintMode(tintMode: PorterDuff.Mode): D {
    this.setTintMode(tintMode)
    return this
}

fun <D : Drawable> D.applyVisible(
        visible: Boolean = true,
        restart: Boolean = true
): D {
    // setVisible reports whether visibility changed, but that result is dropped so the receiver
    // can be returned.
    this.setVisible(visible, restart)
    return this
}

/**
 * Here the all-Int call resolves to Drawable's member setBounds because members win over
 * extensions, so this overload does not call itself.
 */
fun Drawable.setBounds(
    left: Number,
    top: Number,
    right: Number,
    bottom: Number
) = setBounds(
    left.toInt(),
    top.toInt(),
    right.toInt(),
    bottom.toInt()
)

/**
 * The RectF fields are Floats, so this goes through the Number extension above and is truncated
 * the same way.
 */
fun Drawable.setBounds(
    bounds: RectF
) = setBounds(
    bounds.left,
    bounds.top,
    bounds.right,
    bounds.bottom
)

fun Drawable.setBounds(
    context: Context,
    left: Px,
    top: Px,
    right: Px,
    bottom: Px
) = setBounds(
    left(context),
    top(context),
    right(context),
    bottom(context)
)


/**
 * Builds the int with the same fold as applyChangingConfigurations but returns nothing.
 */
@Suppress("DEPRECATION")
fun Drawable.setChangingConfigurations(
    vararg flags: ActivityConfigFlag
) = setChangingConfigurations(
    flags.fold(0) { acc, flag -> acc.accept(flag.mask) }
)

@Deprecated(message = "")
fun Drawable.setColorFilter(
    context: Context,
    dye: Dye,
    mode: PorterDuff.Mode
) = setColorFilter(
    dye(context).toInt(),
    mode
)

/**
 * Unlike applyState, this returns the platform setState result rather than the drawable.
 */
fun Drawable.setState(
    vararg states: ViewStateType
): Boolean = setState(
    states.map { it.key }.toIntArray()
)

fun Drawable.setTint(
    context: Context,
    dye: Dye
) {
    setTint(dye(context).toInt())
}
