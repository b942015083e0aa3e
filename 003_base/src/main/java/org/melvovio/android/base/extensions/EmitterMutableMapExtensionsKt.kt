/*
 * Two deprecated adapters map an Emitter of inputs to an Emitter of outputs. The first mutates one
 * caller-supplied object on each emission. The second passes observers the value held in a
 * synchronized Lateinit, filled through getOrInit from the incoming value. Observing the result
 * subscribes to the source and returns the source's Detacher.
 */
package org.melvovio.android.base.extensions

import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O> Emitter<I>.mapMutable(
    mutableResult: O,
    crossinline mutateResult: O.(value: I) -> Unit = {},
): Emitter<O> = object : Emitter<O> {

    // Every observer receives the same mutableResult instance, so later emissions overwrite what
    // earlier receivers hold.
    override fun observe(observer: (O) -> Unit): Detacher =
        this@mapMutable.observe { value ->
            observer(mutableResult.apply { mutateResult(value) })
        }
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Use clear function Emitter<I>.map(converter: I.() -> O): Emitter<O>")
inline fun <I, O : Any> Emitter<I>.mapMutable(
    crossinline valueToResult: I.() -> O,
): Emitter<O> {
    // Created once per mapMutable call and shared by all observers of the returned Emitter.
    val result = Lateinit.sync<O>(SafeContext.syncronized())
    return object : Emitter<O> {

        override fun observe(observer: (O) -> Unit): Detacher =
            this@mapMutable.observe { value ->
                observer(result.getOrInit { value.valueToResult() })
            }
    }
}
