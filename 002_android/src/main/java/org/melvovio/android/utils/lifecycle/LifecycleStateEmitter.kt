package org.melvovio.android.utils.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.melvovio.emitter.observing.value.always.AlwaysEmitter

/**
 * Emits the current state of lifecycle to each new observer and every later change. The
 * lifecycle is followed only while someone observes (add and remove on the main thread).
 */
class LifecycleStateEmitter(
    private val lifecycle: Lifecycle,
) : AlwaysEmitter<LifecycleState>() {

    override val value: LifecycleState
        get() = LifecycleState.from(lifecycle.currentState)

    private val lifecycleObserver = LifecycleEventObserver { _, _ -> onChanged() }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        lifecycle.removeObserver(lifecycleObserver)
    }

}
