/*
 * Adds Drawable setter overloads that take this library's value types. Each overload converts its
 * inputs (Number, RectF, Px resolved with a Context, ActivityConfigFlag, Dye, ViewStateType) to
 * plain Ints or arrays and forwards them to the platform setter.
 */
package org.melvovio.android.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import org.melvovio.android.utils.data.ActivityConfigFlag
import org.melvovio.android.utils.data.ViewStateType
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.base.extensions.number.accept

/**
 * toInt truncates fractions, so 10.7 becomes 10.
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
 * RectF floats go through the Number overload, so 1.9 is truncated to 1.
 */
fun Drawable.setBounds(
    bounds: RectF
) = setBounds(
    bounds.left,
    bounds.top,
    bounds.right,
    bounds.bottom
)

/**
 * Each Px is resolved against the context, then passed to the Number overload.
 */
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
 * Masks are merged with accept starting from 0, so calling with no flags passes 0.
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
 * State keys keep argument order, and the result is the platform's report of whether the state
 * changed.
 */
fun Drawable.setState(
    vararg states: ViewStateType
): Boolean = setState(
    states.map { it.key }.toIntArray()
)

/**
 * The Dye is resolved against the context and converted to an Int color.
 */
fun Drawable.setTint(
    context: Context,
    dye: Dye
) {
    setTint(dye(context).toInt())
}
