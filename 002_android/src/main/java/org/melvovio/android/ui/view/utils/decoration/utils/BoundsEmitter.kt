/*
 * Tracks a view's bounds in its own coordinates, optionally inside its padding, and refreshes them
 * whenever the view is laid out again. The constructor registers a layout listener that runs
 * onLayout, which overwrites one RectF and then calls onChanged; value returns that same RectF.
 */
package org.melvovio.android.ui.view.utils.decoration.utils

import android.graphics.RectF
import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

internal class BoundsEmitter(
    private val view: View,
    private val usePadding: Boolean,
) : AlwaysEmitter<RectF>() {

    private val bounds = RectF()

    internal fun onLayout() {
        // With width 100, paddingLeft 8 and paddingRight 4, left is 8 and right is 96; without
        // padding they are 0 and 100.
        bounds.set(
            /* left = */
            (if (usePadding) view.paddingLeft.toFloat() else 0f),
            /* top = */
            (if (usePadding) view.paddingTop.toFloat() else 0f),
            /* right = */
            (if (usePadding) view.width - view.paddingRight.toFloat() else view.width.toFloat()),
            /* bottom = */
            (if (usePadding) view.height - view.paddingBottom.toFloat() else view.height.toFloat()),
        )
        onChanged()
    }

    override val value: RectF
        get() = bounds

    init {
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onLayout() }
    }

}

/**
 * The view's bounds, inside its padding when [usePadding] is true, emitted on every layout.
 */
fun View.createBounds(
    usePadding: Boolean = true,
): Emitter<RectF> = BoundsEmitter(
    view = this,
    usePadding = usePadding,
)
