package org.melvovio.android.base.ui.view.layers.view.lifecycles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.base.ui.animation.emergence.offset.EmergenceDirection
import org.melvovio.android.base.ui.animation.emergence.offset.Offset
import org.melvovio.android.base.ui.view.layers.view.lifecycles.lifecycle.Lifecycle
import org.melvovio.android.base.ui.view.layers.view.lifecycles.transaction.Transaction
import org.melvovio.android.base.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.emitter.Emitter

/**
 * Follows the layers list: new layers get a Lifecycle and come in with a show transaction, gone
 * ones go out with a hide transaction and are dropped when it ends. Transactions run only while
 * isForeground is true, else they end at once.
 */
class Lifecycles(
    private val context: Context,
    private val isForeground: Emitter<Boolean>,
    layers: Emitter<List<PresentingLayer>>,
    private val parentView: LifecyclesParent,
) {

    /**
     * Lifecycles whose layer was removed while still showing. Each starts hiding only once its
     * show transaction finishes.
     */
    private val lifecyclesToHide = HashSet<Lifecycle>()

    private val lifecycles = mutableListOf<Lifecycle>()

    private val transactions = mutableListOf<Transaction>()

    val isAnimating: Boolean
        get() = transactions.isNotEmpty()

    init {
        layers.observe(::onLayersChanged)
    }

    private fun onLayersChanged(layers: List<PresentingLayer>) {
        val hide = createTransactions(
            direction = EmergenceDirection.hide,
            lifecycles = lifecycles.filter { lifecycle ->
                if (lifecycle.layer in layers) {
                    lifecyclesToHide -= lifecycle
                    return@filter false
                }
                when (lifecycle.transaction?.direction) {
                    null -> true
                    EmergenceDirection.hide -> false
                    EmergenceDirection.show -> {
                        lifecyclesToHide += lifecycle
                        false
                    }
                }
            },
        )
        val show = createTransactions(
            direction = EmergenceDirection.show,
            lifecycles = layers
                .filter { layer ->
                    lifecycles.none {
                        it.layer == layer && it.transaction?.direction != EmergenceDirection.hide
                    }
                }
                .map { layer -> Lifecycle(context = context, layer = layer, parent = parentView) }
                .also(lifecycles::addAll),
        )
        startTransactions(hide + show)
    }

    /**
     * One transaction per emergence info among the lifecycles' layers, recorded as running.
     */
    private fun createTransactions(
        direction: EmergenceDirection,
        lifecycles: List<Lifecycle>,
    ): List<Transaction> = lifecycles
        .groupBy { lifecycle -> lifecycle.layer.emergencesInfo.get(direction) }
        .map { (emergenceInfo, lifecycles) ->
            Transaction(
                direction = direction,
                lifecyclesParent = parentView,
                emergenceInfo = emergenceInfo,
                lifecycles = lifecycles,
                isAnimationsAvailable = isForeground,
                onFinished = { onTransactionFinished(this) },
            )
        }
        .also(transactions::addAll)

    private fun startTransactions(transactions: List<Transaction>) {
        if (transactions.isEmpty()) return
        // Visibility is recomputed once, before any of them starts.
        updateLifecyclesVisibility()
        transactions.forEach(Transaction::start)
    }

    private fun onTransactionFinished(transaction: Transaction) {
        transactions.remove(transaction)
        when (transaction.direction) {
            EmergenceDirection.show -> startTransactions(
                createTransactions(
                    direction = EmergenceDirection.hide,
                    lifecycles = transaction.lifecycles.filter(lifecyclesToHide::remove),
                )
            )
            EmergenceDirection.hide -> {
                transaction.lifecycles.forEach { lifecycle -> lifecycle.visible = false }
                // Dropped only after the hide finishes, so they are drawn while it runs.
                lifecycles.removeAll(transaction.lifecycles)
            }
        }
        updateLifecyclesVisibility()
        parentView.refresh()
    }

    /**
     * Walks from top to bottom: a still opaque layer covers everything below it, an opaque layer
     * in a transaction covers only the lower lifecycles of that same transaction.
     */
    private fun updateLifecyclesVisibility() {
        var staticCovered = false
        val coveredTransactions = HashSet<Transaction>()
        lifecycles.asReversed().forEach { lifecycle ->
            val transaction = lifecycle.transaction
            lifecycle.visible = !(staticCovered || transaction in coveredTransactions)
            if (lifecycle.layer.opaque) {
                if (transaction != null) {
                    coveredTransactions += transaction
                } else {
                    staticCovered = true
                }
            }
        }
    }

    /**
     * Draws lifecycles bottom to top; offsets are prepared once per frame first.
     */
    fun draw(
        canvas: Canvas,
        drawView: (canvas: Canvas, view: View) -> Unit,
        rect: Rect,
    ) {
        transactions.forEach(Transaction::prepareOffset)
        lifecycles.forEach { lifecycle ->
            lifecycle.transaction?.draw(canvas, drawView, lifecycle, rect)
                ?: lifecycle.draw(canvas, drawView, ZERO_OFFSET, EmergenceDirection.show, 1f, rect)
        }
    }

    companion object {

        private val ZERO_OFFSET = Offset()

    }

}
