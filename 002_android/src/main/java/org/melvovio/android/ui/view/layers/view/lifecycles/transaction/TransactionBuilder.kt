/*
 * Sorts lifecycles into groups by their layer's animateInfo, then turns each group into its own
 * Transaction. Each Transaction gets the same direction, animation-availability emitter, parent
 * and finish callback. Every lifecycle must be added before build is called.
 */
package org.melvovio.android.ui.view.layers.view.lifecycles.transaction

import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.android.ui.view.layers.view.lifecycles.lifecycle.Lifecycle
import org.melvovio.android.ui.view.layers.view.presenting.AnimateInfo
import org.melvovio.emitter.Emitter

/**
 * Collects lifecycles that go in one direction and builds one Transaction for each animation
 * setting among their layers.
 */
class TransactionBuilder(
    private val isAnimationsAvailable: Emitter<Boolean>,
    private val direction: EmergenceDirection,
    private val onTransactionFinished: (Transaction) -> Unit,
    private val parent: LifecyclesParent,
) {

    /**
     * Insertion order keeps the groups in the order their AnimateInfo first appeared. Layers that
     * keep the shared default AnimateInfo fall into one group.
     */
    private val lifecyclesByInfo = LinkedHashMap<AnimateInfo, MutableList<Lifecycle>>()

    /**
     * Example: A and B with the default info and C with its own give [A, B] and [C].
     */
    fun addLifecycleToTransaction(lifecycle: Lifecycle) {
        lifecyclesByInfo.getOrPut(lifecycle.layer.animateInfo) { ArrayList() } += lifecycle
    }

    /**
     * Each group's list is handed over as is, not copied.
     */
    fun build(): List<Transaction> = lifecyclesByInfo.map { (animateInfo, lifecycles) ->
        Transaction(
            direction = direction,
            lifecycles = lifecycles,
            animateInfo = animateInfo,
            isAnimationsAvailable = isAnimationsAvailable,
            parent = parent,
            onFinished = onTransactionFinished,
        )
    }

}
