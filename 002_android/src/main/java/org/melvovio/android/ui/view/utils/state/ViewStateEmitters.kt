/*
 * Builds lazily created boolean emitters that combine the lifecycle state of the view's context
 * with whether the view is attached to a window. Each flag compares the lifecycle level to a
 * threshold and drops repeated values. While the view is detached, it switches to a constant
 * false, then drops repeats again.
 */
package org.melvovio.android.ui.view.utils.state

import android.view.View
import androidx.lifecycle.LifecycleOwner
import org.melvovio.android.utils.lifecycle.LifecycleState
import org.melvovio.android.utils.lifecycle.LifecycleStateEmitter
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.alwaysFalse
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.extensions.useWhen

/**
 * View states emitters
 */
class ViewStateEmitters(view: View) {

    private val isAttachedToWindow by lazy { createIsAttachedToWindowEmitter(view = view) }

    /**
     * The view's context must be a LifecycleOwner; otherwise the first read of isActive or
     * isForeground throws IllegalArgumentException.
     */
    private val lifecycleState: Emitter<LifecycleState> by lazy {
        (view.context as? LifecycleOwner)?.lifecycle?.let(::LifecycleStateEmitter)
                ?: throw IllegalArgumentException("View.context not implements android.arch.lifecycle.LifecycleOwner")
    }

    /**
     * Emits true if:attached to window AND (hole lifecycle visible OR lifecycle one step before visible)
     */
    val isActive: Emitter<Boolean> by lazy {
        // The final unique() stops a detach from re-emitting false when the lifecycle flag was
        // already false.
        lifecycleState
                .map { it.level >= LifecycleState.created.level }
                .unique()
                .useWhen(
                        switcher = isAttachedToWindow,
                        whenFalse = Emitter.alwaysFalse
                )
                .unique()
    }

    /**
     * Emits true if:attached to window AND lifecycle visible
     */
    val isForeground: Emitter<Boolean> by lazy {
        lifecycleState
                .map { it.level >= LifecycleState.started.level }
                .unique()
                .useWhen(
                        switcher = isAttachedToWindow,
                        whenFalse = Emitter.alwaysFalse
                )
                .unique()
    }

    /**
     * Does not read lifecycleState, so the LifecycleOwner requirement does not apply here.
     */
    val wasLayout: ViewWasLayoutAfterCreateEmitter by lazy {
        ViewWasLayoutAfterCreateEmitter(view = view)
    }
}
