package org.melvovio.android.extensions.view.scroll.recycle

internal class RecycleViewScrolledToStartUniqueObserver(
    private val observer: (Boolean) -> Unit,
    private val outer: RecycleViewScrolledToStartUniqueEmitter
) : (Boolean) -> Unit {

    // Passes a value on only if it differs from the previous one
    override fun invoke(value: Boolean) {
        // The !! cannot fail: oldValue is always set whenever subsequent is true. The first value
        // always passes.
        val subsequentAndRepeating = outer.subsequent.element && value == outer.oldValue.element!!
        outer.subsequent.element = true
        outer.oldValue.element = value
        if (!subsequentAndRepeating) {
            observer(value)
        }
    }
}
