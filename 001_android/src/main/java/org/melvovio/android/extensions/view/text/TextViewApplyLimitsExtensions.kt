/*
 * Sets line, height, width and ems bounds on a TextView, returning the view as its own subtype for
 * chaining. Number arguments are cut to Int before they reach the platform setter. Each Px
 * overload calls its argument with the view's context and passes the result on to the overload of
 * the same name. The exact setters for lines, height, width and ems set both minimum and maximum,
 * so whichever call runs last decides the bound.
 */
package org.melvovio.android.extensions.view.text

import android.widget.TextView
import org.melvovio.android.utils.data.getter.px.Px

fun <TV : TextView> TV.applyMinLines(minLines: Int) = apply {
    setMinLines(minLines)
}

fun <TV : TextView> TV.applyMaxLines(maxLines: Int) = apply {
    setMaxLines(maxLines)
}

/**
 * The platform sets both minimum and maximum line count here, so a later applyMinLines or
 * applyMaxLines changes only one of them.
 */
fun <TV : TextView> TV.applyLines(lines: Int) = apply {
    setLines(lines)
}

@Deprecated(message = "Use applyMinHeight(value: Px) instead")
fun <TV : TextView> TV.applyMinHeight(minHeight: Number) = apply {
    setMinHeight(minHeight.toInt())
}

fun <TV : TextView> TV.applyMinHeight(
    minHeight: Px
) = applyMinHeight(
    minHeight(context)
)

@Deprecated(message = "Use applyMaxHeight(value: Px) instead")
fun <TV : TextView> TV.applyMaxHeight(maxHeight: Number) = apply {
    setMaxHeight(maxHeight.toInt())
}

fun <TV : TextView> TV.applyMaxHeight(
    maxHeight: Px
) = applyMaxHeight(
    maxHeight(context)
)

@Deprecated(message = "Use applyHeight(value: Px) instead")
fun <TV : TextView> TV.applyHeight(height: Number) = apply {
    setHeight(height.toInt())
}

fun <TV : TextView> TV.applyHeight(
    height: Px
) = applyHeight(
    height(context)
)

@Deprecated(message = "Use applyMinWidth(value: Px) instead")
fun <TV : TextView> TV.applyMinWidth(minWidth: Number) = apply {
    setMinWidth(minWidth.toInt())
}

fun <TV : TextView> TV.applyMinWidth(
    minWidth: Px
) = applyMinWidth(
    minWidth(context)
)

@Deprecated(message = "Use applyMaxWidth(value: Px) instead")
fun <TV : TextView> TV.applyMaxWidth(maxWidth: Number) = apply {
    setMaxWidth(maxWidth.toInt())
}

fun <TV : TextView> TV.applyMaxWidth(
    maxWidth: Px
) = applyMaxWidth(
    maxWidth(context)
)

@Deprecated(message = "Use applyWidth(value: Px) instead")
fun <TV : TextView> TV.applyWidth(height: Number) = apply {
    setWidth(height.toInt())
}

fun <TV : TextView> TV.applyWidth(
    height: Px
) = applyWidth(
    height(context)
)

fun <TV : TextView> TV.applyMinEms(minEms: Number) = apply {
    setMinEms(minEms.toInt())
}

fun <TV : TextView> TV.applyMaxEms(maxEms: Number) = apply {
    setMaxEms(maxEms.toInt())
}

fun <TV : TextView> TV.applyEms(ems: Number) = apply {
    setEms(ems.toInt())
}

/**
 * Called with no argument it turns single-line mode on, and passing false turns it off.
 */
fun <TV : TextView> TV.applySingleLine(singleLine: Boolean = true) = apply {
    setSingleLine(singleLine)
}
