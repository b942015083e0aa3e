/*
 * Maps each Unit signal from wrapped to a Boolean taken from view, wrapping every attached
 * observer in a RecycleViewScrolledToTopMappedObserver.
 */
package org.melvovio.android.extensions.view.scroll.recycle

import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class RecycleViewScrolledToTopMappedEmitter(
    private val wrapped: Emitter<Unit>,
    val view: RecyclerView
) : Emitter<Boolean> {

    /**
     * The returned Detacher comes straight from wrapped.attach.
     */
    override fun attach(observer: (Boolean) -> Unit): Detacher =
        wrapped.attach(RecycleViewScrolledToTopMappedObserver(observer, this))
}
