/*
 * Defers mapping one value through the emitter's valueToResult until it is invoked.
 */
package org.melvovio.android.base.extensions

class LateinitValueFirst(
    private val value: Any?,
    private val owner: LateinitObserverFirst
) : () -> Any? {
    override fun invoke(): Any? = owner
        .owner
        .valueToResult(
            value
        )
}
