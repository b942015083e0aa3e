/*
 * Shrinks each rectangle from a wrapped emitter by insets converted with pxInt, with start and end
 * placed by the layout direction. The applyInsents extension creates one RectF that is overwritten
 * on each emission and handed to the observer, so every observer gets the same object and must
 * copy it to keep a value.
 */
package org.melvovio.android.ui.view.utils.decoration.utils

import android.content.Context
import android.graphics.RectF
import org.melvovio.android.utils.data.LayoutDirection
import org.melvovio.android.utils.data.getter.px.pxInt
import org.melvovio.android.utils.data.insets.Insets
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class ApplyInsetsBoundsEmitter(
    private val wrapped: Emitter<RectF>,
    private val mutableResult: RectF,
    private val insets: Insets,
    private val context: Context,
) : Emitter<RectF> {

    override fun observe(
        observer: (RectF) -> Unit
    ): Detacher = wrapped
        .observe { bounds ->
            val (start, end) = if (LayoutDirection.isLTR()) {
                insets.start to insets.end
            } else {
                // In RTL the pair swaps, so start 8 and end 2 give a left inset of 2 and a right
                // inset of 8.
                insets.end to insets.start
            }
            // Left and top move inward by adding, and right and bottom by subtracting.
            mutableResult.set(
                /* left = */
                bounds.left + start.pxInt(context),
                /* top = */
                bounds.top + insets.top.pxInt(context),
                /* right = */
                bounds.right - end.pxInt(context),
                /* bottom = */
                bounds.bottom - insets.bottom.pxInt(context),
            )
            observer(mutableResult)
        }
}

/**
 * These bounds shrunk by [insets] (start and end follow the layout direction).
 */
fun Emitter<RectF>.applyInsents(
    context: Context,
    insets: Insets,
): Emitter<RectF> = ApplyInsetsBoundsEmitter(
    wrapped = this,
    mutableResult = RectF(),
    insets = insets,
    context = context,
)
