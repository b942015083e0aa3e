/*
 * Works out a view's insets as the part of the window-to-content insets that still overlaps the
 * view. resolveInsets takes those insets from the nearest ancestor CustomInsetsProvider, or from
 * the system window when there is none, and pairs each value with a second source built from the
 * view, its window and onLayout. The two are subtracted side by side and clamped at zero, and the
 * result is passed through uniqueInsets.
 */
package org.melvovio.android.base.ui.view.utils.illuminator

import android.view.View
import org.melvovio.android.base.data.insets.Insets
import org.melvovio.android.base.data.insets.MutableInsets
import org.melvovio.android.base.data.insets.typed.uniqueInsets
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.callIfTrue
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.collapse

/**
 * Walks up the parent chain to the first CustomInsetsProvider, and gives null once a parent is not
 * a View.
 */
private val View.parentCustomInsetsProvider: CustomInsetsProvider?
    get() = when (val parent = this.parent) {
        is CustomInsetsProvider -> parent
        is View -> parent.parentCustomInsetsProvider
        else -> null
    }

private fun View.systemWindowToContentInsets(
    isActive: Emitter<Boolean>,
): Emitter<Insets<Int>> =
    InsetsFromWindowToSystemInsetsEmitter(
        this,
        isActive,
    )

fun View.resolveInsets(
    isActive: Emitter<Boolean>,
    onLayout: Emitter<Unit>,
): Emitter<Insets<Int>> {

    val windowToContentInsets: Emitter<Insets<Int>> = isActive
        .callIfTrue()
        .map { parentCustomInsetsProvider?.windowToContentInsets ?: systemWindowToContentInsets(isActive) }
        .collapse()

    val secondSource: Emitter<Insets<Int>> = InsetsFromWindowToViewBoundsEmitter(
        this,
        ViewWindowEmitter(this, isActive),
        onLayout,
    )

    val resultCache: LateinitSync<MutableInsets<Int>> = Lateinit.unsafe()
    return windowToContentInsets
        .map { firstValue ->
            secondSource.map { secondValue ->
                // Part of the window-to-content insets that falls inside the view bounds
                val left = (firstValue.left - secondValue.left).coerceAtLeast(0)
                val top = (firstValue.top - secondValue.top).coerceAtLeast(0)
                val right = (firstValue.right - secondValue.right).coerceAtLeast(0)
                val bottom = (firstValue.bottom - secondValue.bottom).coerceAtLeast(0)
                // After the first result, one MutableInsets is reused and changed in place, so a
                // holder of an earlier value sees it change.
                resultCache.checkPossible(
                    { it.apply { set(left, top, right, bottom) } },
                    { MutableInsets(left, top, right, bottom).also(resultCache::set) },
                )
            }
        }
        .collapse()
        .uniqueInsets()
}
