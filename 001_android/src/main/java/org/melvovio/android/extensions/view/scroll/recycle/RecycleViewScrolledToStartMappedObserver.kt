/*
 * Ignores the Unit payload and forwards isRecycleViewScrolledToStart, read from the owning
 * emitter's view at each signal.
 */
package org.melvovio.android.extensions.view.scroll.recycle

internal class RecycleViewScrolledToStartMappedObserver(
    private val observer: (Boolean) -> Unit,
    private val outer: RecycleViewScrolledToStartMappedEmitter
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        observer(outer.view.isRecycleViewScrolledToStart)
    }
}
