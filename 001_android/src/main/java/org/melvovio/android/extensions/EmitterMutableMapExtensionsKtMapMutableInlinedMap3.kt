package org.melvovio.android.extensions

import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Emits what [result] returns for every value, handing it a lazy call of [valueToResult].
 */
fun <Value, Result : Any> Emitter<Value>.mapMutable(
    result: CachedSyncronized<Result>,
    valueToResult: (Value) -> Result,
): Emitter<Result> = object : Emitter<Result> {
    // All observers share the one [result], so its state spans every attachment.
    override fun attach(observer: (Result) -> Unit): Detacher =
        this@mapMutable.attach { value ->
            observer(
                result {
                    // Runs only if [result] calls this block.
                    valueToResult(value)
                }
            )
        }
}
