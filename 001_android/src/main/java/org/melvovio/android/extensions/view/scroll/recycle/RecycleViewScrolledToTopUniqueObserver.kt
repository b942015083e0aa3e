package org.melvovio.android.extensions.view.scroll.recycle

internal class RecycleViewScrolledToTopUniqueObserver(
    private val observer: (Boolean) -> Unit,
    private val outer: RecycleViewScrolledToTopUniqueEmitter
) : (Boolean) -> Unit {

    private var subsequent = false
    private var oldValue: Boolean? = null

    // Passes a value on only if it differs from the previous one
    override fun invoke(value: Boolean) {
        // The !! cannot fail: oldValue is always set whenever subsequent is true. The first value
        // always passes.
        val subsequentAndRepeating = subsequent && value == oldValue!!
        subsequent = true
        oldValue = value
        if (!subsequentAndRepeating) {
            observer(value)
        }
    }
}
