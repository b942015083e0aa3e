/*
 * Ignores the Unit payload and forwards isRecycleViewScrolledToTop, read from the owning emitter's
 * view at each signal.
 */
package org.melvovio.android.extensions.view.scroll.recycle

internal class RecycleViewScrolledToTopMappedObserver(
    private val observer: (Boolean) -> Unit,
    private val outer: RecycleViewScrolledToTopMappedEmitter
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        observer(outer.view.isRecycleViewScrolledToTop)
    }
}
