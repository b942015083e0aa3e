package org.melvovio.android.extensions

import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Passes the lazily initialized result, computed from the first value, to the observer
fun <V : Any, R : Any> LateinitResultEmitter26Observer(
    observer: (result: R) -> Unit,
    result: LateinitSync<R>,
    valueToResult: (V) -> R,
) = { value: V ->
    observer(result.get { valueToResult(value) })
}
