/*
 * Shows a stream of values as views inside one container. Each value that passes the active-state
 * gate and the compareValues dedup becomes a Transaction, whose lifecycle is registered in a
 * Lifecycles collection and whose view is given this presenter. Measuring, layout and drawing are
 * all delegated to that collection, working within the padded content rectangle. Lifecycles call
 * back through LifecycleParent to be removed when finished, or to trigger a redraw or relayout
 * when changed.
 */
package org.melvovio.android.ui.view.presenter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.extensions.view.base.paddingVerticalSum
import org.melvovio.android.extensions.view.changeMeasureSpecSize
import org.melvovio.android.ui.view.presenter.info.PresenterInfo
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetTask
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.android.ui.view.presenter.view.lifecycle.LifecycleParent
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewLifecycle
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.base.data.possible.box.Box
import org.melvovio.base.data.possible.box.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.and
import org.melvovio.emitter.extensions.useWhen

abstract class Presenter<T : Any>(
    context: Context,
    values: Emitter<T>,
    private val info: PresenterInfo = PresenterInfo()
) : ViewGroup(context),
    LifecycleParent {

    // The braces end the declaration; without them the next line's 'private' is read as the
    // companion's name, leaving no Presenter.Companion for create.
    companion object {}

    /**
     * Holds the registered view lifecycles: present adds to it, onLifecycleFinished removes from
     * it, and measure, layout and draw all pass through it.
     */
    private val lifecycles = Lifecycles()

    /**
     * Content area inside the padding, set in onLayout and reused by dispatchDraw, so drawing
     * always uses the rectangle from the last layout.
     */
    private val layoutSlot: Rect = Rect()

    private val state = createStateEmitters()

    /**
     * True only while the view is in the foreground and has already been laid out.
     */
    override val isAnimationsAvailable: Emitter<Boolean>
        get() = state.isForeground and state.wasLayout

    init {
        // Lets content drawn by lifecycles extend into the padding instead of being clipped to the
        // content area.
        clipToPadding = false
        values
            .useWhen(state.isActive)
            .unique()
            .observe { value ->
                val transaction = createPresentValueTransaction(value)
                present(transaction)
            }
    }

    /**
     * Exposes ViewGroup's protected drawChild, with the current drawingTime, as a plain function
     * that lifecycles.draw can call for each child.
     */
    private val drawChild: (Canvas, View) -> Unit = { canvas, child ->
        drawChild(canvas, child, drawingTime)
    }

    /**
     * Returning true marks two values as the same, so the later one is not presented; the default
     * is structural equality.
     */
    protected open fun compareValues(first: T, second: T): Boolean =
        first == second

    // Passes on only values that differ from the last passed one by compareValues
    private fun Emitter<T>.unique(): Emitter<T> {
        val source = this
        return object : Emitter<T> {
            override fun observe(observer: (T) -> Unit): Detacher {
                // Each observe call gets its own synchronized box, so separate subscriptions
                // dedupe independently of each other.
                val oldValue = Box.sync<T>(SafeContext.syncronized())
                return source.observe { newValue ->
                    val changed = oldValue.checkValueExists(
                        { !compareValues(it, newValue) },
                        { true }
                    )
                    if (changed) {
                        oldValue.set(newValue)
                        observer(newValue)
                    }
                }
            }
        }
    }

    protected abstract fun createPresentValueTransaction(
        value: T
    ): Transaction

    private fun present(transaction: Transaction) {
        val showingTask = OffsetTask(
            direction = OffsetDirection.HIDE,
            transactionInfo = transaction.transactionInfo
        )
        // The showing task, built with the HIDE direction and the new transaction's info, is
        // registered before the new lifecycle is added.
        lifecycles.addTaskForShowing(showingTask)
        lifecycles.add(ViewLifecycle.create(this, transaction))
        // Hands this presenter to the transaction's view only after its lifecycle is already
        // tracked.
        transaction.view.addView(this)
    }

    override fun onLifecycleFinished(
        lifecycle: ViewLifecycle
    ) {
        // The view is removed before the lifecycle is dropped from the collection.
        lifecycle.removeView(this)
        lifecycles.remove(lifecycle)
    }

    override fun onLifecycleChanged() {
        // When content size does not affect the presenter's size, a redraw is enough; otherwise a
        // new measure and layout pass is requested.
        if (info.contentSizeIndependent) {
            invalidate()
        } else {
            requestLayout()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        lifecycles.draw(layoutSlot, canvas, drawChild)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // For a 200 by 100 view with padding 10 on every side, this gives Rect(10, 10, 190, 90).
        layoutSlot.set(
            paddingLeft,
            paddingTop,
            width - paddingRight,
            height - paddingBottom
        )
        lifecycles.layout(layoutSlot)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Children are measured against specs adjusted by the negated padding sums, so they see
        // only the space inside the padding.
        val constraintsWidthMeasureSpec = changeMeasureSpecSize(widthMeasureSpec, -paddingHorizontalSum)
        val constraintsHeightMeasureSpec = changeMeasureSpecSize(heightMeasureSpec, -paddingVerticalSum)

        lifecycles.measure(
            widthMeasureSpec = constraintsWidthMeasureSpec,
            heightMeasureSpec = constraintsHeightMeasureSpec,
        )

        // Each dimension comes from info's size rule applied to the showing measurables within the
        // reduced spec, with the padding added back.
        setMeasuredDimension(
            (info.width.calcPresenterSize(
                constraintsWidthMeasureSpec,
                lifecycles.showingMeasurables,
                ViewMeasuredSizeGetter::measuredWidth,
            ) + paddingHorizontalSum),
            (info.height.calcPresenterSize(
                constraintsHeightMeasureSpec,
                lifecycles.showingMeasurables,
                ViewMeasuredSizeGetter::measuredHeight,
            ) + paddingVerticalSum),
        )

    }

}
