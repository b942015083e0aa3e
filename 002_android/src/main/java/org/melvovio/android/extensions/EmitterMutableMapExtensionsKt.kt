package org.melvovio.android.extensions

import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Each emission passes the same mutableResult instance, so an object an observer keeps changes
 * when later values mutate it; the default mutateResult leaves it as is.
 */
@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<out I>.mapMutable(
    mutableResult: O,
    noinline mutateResult: (O, I) -> Unit = { _, _ -> }
): Emitter<O> =
    object : Emitter<O> {
        override fun observe(observer: (O) -> Unit): Detacher =
            this@mapMutable.observe { value ->
                var observerLocal: ((O) -> Unit)? = observer
                val onResult: (O) -> Unit = { result -> observerLocal?.invoke(result) }
                onResult(mutableResult.apply { mutateResult(this, value) })
                // The observer is dropped once the result has been delivered
                observerLocal = null
            }
    }


@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<out I>.mapMutable(
    crossinline valueToResult: (I) -> O
): Emitter<O> {
    val result: LateinitSync<O> = Lateinit.sync(SafeContext.syncronized())
    return object : Emitter<O> {
        override fun observe(observer: (O) -> Unit): Detacher =
            this@mapMutable.observe { value ->
                var observerLocal: ((O) -> Unit)? = observer
                val onResult: (O) -> Unit = { converted -> observerLocal?.invoke(converted) }
                val converted = valueToResult(value)
                // The value is set before the observer is called, so this write happens even when
                // the observer then throws.
                result.set(converted)
                onResult(converted)
                // The observer is dropped once the result has been delivered
                observerLocal = null
            }
    }
}
