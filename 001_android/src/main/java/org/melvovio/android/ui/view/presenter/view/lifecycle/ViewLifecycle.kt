/*
 * Drives one child view through queued show and hide offset tasks and forwards measure, layout,
 * draw and attach calls to its view wrapper. Layout passes the current task's offset calculator,
 * direction and progress, and visibility is derived from the same progress. The queue is listened
 * to through listenWhen with the parent's animation-availability emitter, which reports to the
 * parent via onLifecycleChanged. When the queue finishes and the last queued task was a hide, the
 * parent is told this lifecycle has ended.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.ui.view.presenter.transaction.Transaction
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetTask
import org.melvovio.android.ui.view.presenter.view.wrapper.ViewWrapper
import org.melvovio.android.utils.animation.tasks.AnimationTaskPercentage
import org.melvovio.android.utils.animation.tasks.AnimationTasks
import org.melvovio.emitter.extensions.listenWhen

class ViewLifecycle(
    initialTask: OffsetTask,
    private val viewWrapper: ViewWrapper,
    private val parent: LifecycleParent,
) : ViewMeasurer,
    ViewMeasuredSizeGetter,
    ChildViewAttacher,
    VisibilityPercentageGetter,
    ShowingMeasurable {

    private val tasksQueue = AnimationTasks(initialTask)

    private val state: AnimationTaskPercentage<OffsetTask> by tasksQueue

    /**
     * Direction of the most recently queued task, which can differ from the direction of the task
     * currently running in state.
     */
    var direction = initialTask.direction
        private set

    init {
        tasksQueue.listenWhen(parent.isAnimationsAvailable) {
            parent.onLifecycleChanged()
        }
        tasksQueue.onFinished.attach { onQueueFinished() }
    }

    override val visibilityPercentage: Float
        get() = when (state.task.direction) {
            OffsetDirection.SHOW -> state.percentage
            OffsetDirection.HIDE -> 1 - state.percentage
        }

    private fun onQueueFinished() {
        // Checks the last queued direction, so a queue that ends on SHOW does not notify the
        // parent.
        if (direction == OffsetDirection.HIDE) {
            parent.onLifecycleFinished(this)
        }
    }

    fun addTask(task: OffsetTask) {
        tasksQueue.addTask(task)
        // Set after queuing, so direction reflects the newest task.
        direction = task.direction
    }

    fun layout(slot: Rect) = viewWrapper.layout(
        slot = slot,
        offsetCalculator = state.task.transactionInfo.offsetCalculator,
        offsetDirection = state.task.direction,
        offsetPercentage = state.percentage
    )

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        viewWrapper.measure(widthMeasureSpec = widthMeasureSpec, heightMeasureSpec = heightMeasureSpec)

    override val measuredWidth: Int?
        get() = viewWrapper.measuredWidth

    override val measuredHeight: Int?
        get() = viewWrapper.measuredHeight

    override fun addView(parent: ViewGroup) = viewWrapper.addView(parent)

    fun draw(canvas: Canvas, drawView: (Canvas, View) -> Unit) = viewWrapper.draw(canvas, drawView)

    override fun removeView(parent: ViewGroup) = viewWrapper.removeView(parent)

    companion object {

        fun create(
            parent: LifecycleParent,
            transaction: Transaction
        ) = ViewLifecycle(
            initialTask = OffsetTask(
                direction = OffsetDirection.SHOW,
                transactionInfo = transaction.transactionInfo
            ),
            viewWrapper = transaction.view,
            parent = parent
        )

    }

}
