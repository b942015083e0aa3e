/*
 * For each value, runs mutateResult on the parent's single mutableResult, then passes that same
 * instance to the observer rather than a copy.
 */
package org.melvovio.android.extensions

class EmitterMutableMapExtensionsKt22Observer<in T, R>(
    private val observer: (R) -> Unit,
    private val parent: EmitterMutableMapExtensionsKt22<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) =
        onValue(value)

    private fun onValue(value: T) = observer(
        parent.mutableResult.apply {
            // Runs before the observer call because apply finishes its block first.
            parent.mutateResult(this, value)
        }
    )
}
