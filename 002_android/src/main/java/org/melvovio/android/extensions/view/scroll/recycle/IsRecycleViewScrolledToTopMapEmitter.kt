/*
 * Maps each signal from the wrapped emitter to whether the RecyclerView counts as scrolled to top,
 * as given by isRecycleViewScrolledToTop.
 */
package org.melvovio.android.extensions.view.scroll.recycle

import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

private class IsRecycleViewScrolledToTopMapEmitter(
    private val wrapped: Emitter<Unit>,
    private val view: RecyclerView,
) : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit
    ): Detacher = wrapped
        .observe {
            // The view is read at each signal; the result is never cached.
            observer(view.isRecycleViewScrolledToTop)
        }
}
