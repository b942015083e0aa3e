/*
 * Keeps one Lifecycle per presented layer and animates how layers arrive and leave. Each list from
 * the layers emitter is compared with the current lifecycles: lifecycles whose layer is gone go
 * into hide transactions, and new layers get fresh lifecycles in show transactions. Visibility is
 * recomputed before any transaction starts. When a transaction finishes it is dropped; a finished
 * hide removes its lifecycles, and a finished show may start hides that were put off.
 */
package org.melvovio.android.ui.view.layers.view.lifecycles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.ArraySet
import android.view.View
import org.melvovio.android.ui.view.layers.view.lifecycles.lifecycle.Lifecycle
import org.melvovio.android.ui.view.layers.view.lifecycles.transaction.Transaction
import org.melvovio.android.ui.view.layers.view.lifecycles.transaction.TransactionBuilder
import org.melvovio.android.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.base.utils.animation.offset.Offset
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergencePercentage
import org.melvovio.emitter.Emitter

class Lifecycles(
    private val context: Context,
    private val isAnimationsAvailable: Emitter<Boolean>,
    private val layers: Emitter<List<PresentingLayer>>,
    private val lifecyclesParent: LifecyclesParent
) {

    /**
     * Lifecycles whose layer left while their show was still running; they are hidden once that
     * show finishes, unless the layer comes back first.
     */
    private val lifecyclesToHide = ArraySet<Lifecycle>()

    /**
     * Ordered bottom to top: new lifecycles are appended, so they draw last and are walked first
     * when visibility is computed.
     */
    private val lifecycles = mutableListOf<Lifecycle>()
    /**
     * Transactions built and not yet reported finished; a non-empty list means an animation is
     * running.
     */
    private val transactions = mutableListOf<Transaction>()

    init {
        layers.observe(::onLayersChanged)
    }

    fun isAnimating() = transactions.isNotEmpty()

    private fun onLayersChanged(
        layers: List<PresentingLayer>
    ) {
        val hideTransactions = hideOldLayers(layers)
        val showTransactions = showNewLayers(layers)
        if (hideTransactions.isNotEmpty() || showTransactions.isNotEmpty()) {
            // Recomputed before anything starts, so lifecycles appended by showNewLayers are
            // included in the coverage walk.
            updateLifecyclesVisibility()
        }
        hideTransactions.forEach(Transaction::start)
        showTransactions.forEach(Transaction::start)
    }

    private fun hideOldLayers(
        layers: List<PresentingLayer>
    ): List<Transaction> = EmergenceDirection.hide.addTransactions { builder ->
        lifecycles.forEach { lifecycle ->
            if (lifecycle.layer in layers) {
                // The layer is still presented, so any hide that was put off is cancelled.
                lifecyclesToHide -= lifecycle
                return@forEach
            }
            when (lifecycle.transaction?.direction) {
                null -> Unit
                // Already leaving; adding it again would start a second hide.
                EmergenceDirection.hide -> return@forEach
                EmergenceDirection.show -> {
                    // Hidden after its show transaction finishes
                    lifecyclesToHide += lifecycle
                    return@forEach
                }
            }
            // Only idle lifecycles reach this point and join this pass's hide transactions.
            builder.addLifecycleToTransaction(lifecycle)
        }
    }

    private fun showNewLayers(
        layers: List<PresentingLayer>
    ): List<Transaction> = EmergenceDirection.show.addTransactions { builder ->
        layers.forEach { layer ->
            if (lifecycles.any {
                    // A hiding lifecycle does not count, so a layer that returns gets a fresh
                    // lifecycle while the old one finishes hiding.
                    it.layer == layer && it.transaction?.direction != EmergenceDirection.hide
                }) return@forEach
            val newLifecycle = Lifecycle(
                context = context,
                layer = layer,
                parent = lifecyclesParent
            )
            lifecycles += newLifecycle
            builder.addLifecycleToTransaction(newLifecycle)
        }
    }

    /**
     * Builds this direction's transactions from what configure adds, records them as running, and
     * returns them for the caller to start.
     */
    private inline fun EmergenceDirection.addTransactions(
        configure: (TransactionBuilder) -> Unit
    ) = TransactionBuilder(
        isAnimationsAvailable = isAnimationsAvailable,
        direction = this,
        onTransactionFinished = ::onTransactionFinished,
        parent = lifecyclesParent
    ).apply(configure)
        .build()
        .also(transactions::addAll)

    private fun onTransactionFinished(
        transaction: Transaction
    ) {
        // Dropped before the follow-up work, which may register new hide transactions.
        transactions.remove(transaction)
        when (transaction.direction) {
            EmergenceDirection.show -> onShowTransactionFinished(
                transaction = transaction
            )
            EmergenceDirection.hide -> onHideTransactionFinished(
                transaction = transaction
            )
        }
        updateLifecyclesVisibility()
        // The set or visibility of drawn lifecycles may have changed, so the parent is asked to
        // refresh after every finish.
        lifecyclesParent.refresh()
    }

    private fun onHideTransactionFinished(
        transaction: Transaction
    ) {
        transaction.lifecycles.forEach { lifecycle ->
            lifecycle.visible = false
        }
        lifecycles.removeAll(transaction.lifecycles)
    }

    private fun onShowTransactionFinished(
        transaction: Transaction
    ) {
        val toHide = EmergenceDirection.hide.addTransactions { builder ->
            transaction.lifecycles.forEach { lifecycle ->
                if (lifecyclesToHide.remove(lifecycle)) {
                    builder.addLifecycleToTransaction(lifecycle)
                }
            }
        }
        if (toHide.isNotEmpty()) {
            updateLifecyclesVisibility()
        }
        toHide.forEach(Transaction::start)
    }

    // Walks from top to bottom; opaque layers cover everything below them,
    // or only the rest of their transaction while it is running
    private fun updateLifecyclesVisibility() {
        // Example, bottom to top A, B (opaque, idle), C (opaque, in T), D (in T): walking D, C, B,
        // A leaves D, C and B visible, B sets staticCovered, and A is hidden.
        var staticCovered = false
        val coveredTransactions = ArraySet<Transaction>()
        lifecycles.asReversed().forEach { lifecycle ->
            val transaction = lifecycle.transaction
            // Idle lifecycles are covered only by a static opaque layer above them.
            val covered = staticCovered || transaction?.let { coveredTransactions.contains(it) } ?: false
            lifecycle.visible = !covered
            if (lifecycle.layer.opaque) {
                if (transaction != null) {
                    coveredTransactions += transaction
                } else {
                    staticCovered = true
                }
            }
        }
    }

    fun draw(
        canvas: Canvas,
        drawView: (canvas: Canvas, view: View) -> Unit,
        rect: Rect
    ) {
        // Offsets for all running transactions are prepared before any lifecycle draws.
        transactions.forEach(Transaction::prepareOffset)
        // Drawn in list order, so later lifecycles paint over earlier ones.
        lifecycles.forEach { lifecycle ->
            drawLifecycle(
                canvas = canvas,
                drawView = drawView,
                lifecycle = lifecycle,
                rect = rect
            )
        }
    }

    private fun drawLifecycle(
        canvas: Canvas,
        drawView: (canvas: Canvas, view: View) -> Unit,
        lifecycle: Lifecycle,
        rect: Rect
    ) {
        val transaction = lifecycle.transaction
        if (transaction != null) {
            transaction.draw(
                canvas = canvas,
                drawView = drawView,
                lifecycle = lifecycle,
                rect = rect
            )
        } else {
            // Idle lifecycles draw at rest, with no offset and fully shown.
            lifecycle.draw(
                canvas = canvas,
                drawView = drawView,
                offset = ZERO_OFFSET,
                percentage = SHOWN_PERCENTAGE,
                rect = rect
            )
        }
    }

    companion object {

        private val ZERO_OFFSET = Offset()

        private val SHOWN_PERCENTAGE = object : EmergencePercentage {
            override val direction = EmergenceDirection.show
            override val amount = 1f
        }
    }
}
