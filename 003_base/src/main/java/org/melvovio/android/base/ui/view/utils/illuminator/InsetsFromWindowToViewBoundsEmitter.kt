/*
 * Measures how far each edge of a view sits from the edges of its window's decor view, recomputing
 * the gaps on every layout signal. Each emitted window maps the layout emitter into an insets
 * emitter, and collapse merges these nested emitters into one.
 */
package org.melvovio.android.base.ui.view.utils.illuminator

import android.view.View
import android.view.Window
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.data.insets.MutableInsets
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

fun InsetsFromWindowToViewBoundsEmitter(
    view: View,
    window: Emitter<Window>,
    onLayout: Emitter<Unit>,
): Emitter<Insets<Int>> {

    // Insets instance created once and then updated in place
    val sync = Lateinit.unsafe<MutableInsets<Int>>()

    // Reused as the output buffer for getLocationInWindow, so a layout pass allocates no new
    // array.
    val positionCache = IntArray(2)

    return window
        .map { firstValue ->

            onLayout
                .map {
                    view.getLocationInWindow(positionCache)
                    val left = positionCache[0]
                    val top = positionCache[1]
                    // Example: decor width 1080, left 40 and view width 1000 give right = 1080 -
                    // 1040 = 40.
                    val right = firstValue.decorView.width - (left + view.width)
                    val bottom = firstValue.decorView.height - (top + view.height)
                    // The first layout creates the insets and stores them in sync; later layouts
                    // overwrite and emit that same instance.
                    sync.checkPossible(
                        { insets ->
                            insets.set(
                                left,
                                top,
                                right,
                                bottom,
                            )
                            insets
                        },
                        { MutableInsets(left, top, right, bottom).also { sync.set(it) } },
                    )
                }

        }
        .collapse()
}
