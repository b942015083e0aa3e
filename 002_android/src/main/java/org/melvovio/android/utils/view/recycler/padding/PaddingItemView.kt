/*
 * Draws an empty view whose size follows a padding item: each emitted item is mapped to its size
 * and collapsed, and each new size triggers a relayout, after which onMeasure passes that size for
 * both dimensions. The companion object is the fabric that creates it from a context and an item
 * emitter.
 */
package org.melvovio.android.utils.view.recycler.padding

import android.content.Context
import android.view.View
import org.melvovio.android.extensions.view.measureSpecFit
import org.melvovio.android.utils.view.recycler.adapter.various.ViewFabric
import org.melvovio.android.utils.view.recycler.padding.item.PaddingItem
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map
import org.melvovio.emitter.observing.push.possible.collapse

class PaddingItemView(
        context: Context,
        padding: Emitter<PaddingItem<*>>
) : View(context) {

    companion object : ViewFabric<PaddingItem<*>>({ context, padding ->
        PaddingItemView(context, padding)
    })

    private var preferredSize = 0
        set(value) {
            // Skipping equal values avoids a needless layout pass.
            if (value == field) return
            field = value
            requestLayout()
        }

    init {
        padding
                .map { it.size }
                .collapse()
                .observe { preferredSize = it }
    }

    /**
     * Width and height both get the same preferred size, each fitted to its own measure spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = Unit
            .apply {
                setMeasuredDimension(
                        measureSpecFit(widthMeasureSpec, preferredSize),
                        measureSpecFit(heightMeasureSpec, preferredSize)
                )
            }

}
