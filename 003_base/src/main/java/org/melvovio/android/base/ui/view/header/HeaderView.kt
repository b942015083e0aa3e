/*
 * Builds a header whose background animates between theme gradients while the row content is built
 * by HeaderViewContent from the title, foreground and action emitters. The background emitter is
 * filtered with the gradient comparator and smoothed frame by frame into a gradient drawable. The
 * drawable is applied only while state.isActive holds.
 */
package org.melvovio.android.base.ui.view.header

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.base.data.Side
import org.melvovio.android.base.extensions.color.shiftTo
import org.melvovio.android.base.ui.animation.smooth
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.base.ui.theme.MutableThemeGradient
import org.melvovio.android.base.ui.theme.ThemeGradient
import org.melvovio.android.base.ui.theme.comparator
import org.melvovio.android.base.ui.theme.copy
import org.melvovio.android.base.ui.theme.drawable.ThemeGradientDrawable
import org.melvovio.android.base.ui.view.utils.illuminator.ApplySelfInsetsContainer
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.extensions.useWhen

class HeaderView(
    context: Context,
    background: Emitter<out ThemeGradient>,
    title: Emitter<out Pair<(Context) -> String, Side>?>,
    foreground: Emitter<RawColor>,
    leftAction: Emitter<out Triple<(RawColor) -> (Context) -> Drawable, (Context) -> String, () -> Unit>?>,
    rightAction: Emitter<out Triple<(RawColor) -> (Context) -> Drawable, (Context) -> String, () -> Unit>?>,
) : ApplySelfInsetsContainer(
    content = HeaderViewContent(
        context = context,
        title = title,
        foreground = foreground,
        leftAction = leftAction,
        rightAction = rightAction,
    ),
) {

    init {
        // Gradients that the comparator judges equal to the previous one are dropped, so resending
        // the same theme does not restart the animation.
        background.unique(
            comparator = ThemeGradient.comparator
        ).run {
            // One mutable gradient is reused for every intermediate animation frame
            val cache = MutableThemeGradient()
            // Frames come from interpolating the previous gradient toward the new one by
            // percentage. Each frame is wrapped as a drawable for the observer below.
            ThemeGradientDrawable(
                smooth(
                    copy = ThemeGradient::copy,
                    calcSmoothedValue = { from, to, percentage ->
                        cache.apply {
                            // The start and end colors are shifted separately by the same
                            // percentage, and the one cached gradient is returned each time
                            // instead of a new object.
                            start = RawColor(shiftTo(from.start.value, to.start.value, percentage))
                            end = RawColor(shiftTo(from.end.value, to.end.value, percentage))
                        }
                    },
                )
            )
        }
            .useWhen(isActive = state.isActive)
            .observe { backgroundDrawable ->
                this.background = backgroundDrawable
                // A redraw is requested along with the background swap so each interpolated frame
                // gets drawn.
                invalidate()
            }
    }

}
