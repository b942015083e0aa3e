/*
 * Defers mapping one value through the emitter's valueToResult until it is invoked.
 */
package org.melvovio.android.base.extensions

class LateinitValueThird(
    private val value: Any?,
    private val owner: LateinitObserverThird
) : () -> Any? {
    override fun invoke(): Any? = owner
        .owner
        .valueToResult(
            value
        )
}
