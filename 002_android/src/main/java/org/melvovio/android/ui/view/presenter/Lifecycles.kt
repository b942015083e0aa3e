package org.melvovio.android.ui.view.presenter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetDirection
import org.melvovio.android.ui.view.presenter.transaction.offset.OffsetTask
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewLifecycle

/**
 * The lifecycles of a Presenter's views, oldest first, so later views are drawn over earlier ones.
 */
internal class Lifecycles {

    private val lifecycles = mutableListOf<ViewLifecycle>()

    /**
     * Every lifecycle measured and drawn now, each weighted by its own visibility.
     */
    val showingMeasurables: Collection<ShowingMeasurable>
        get() = lifecycles

    /**
     * Queues task on the lifecycles whose newest task is a show; ones already going out keep
     * their queue.
     */
    fun addTaskForShowing(task: OffsetTask) = lifecycles
        .filter { it.direction == OffsetDirection.SHOW }
        .forEach { it.addTask(task) }

    fun add(lifecycle: ViewLifecycle) {
        lifecycles += lifecycle
    }

    fun remove(lifecycle: ViewLifecycle) {
        lifecycles -= lifecycle
    }

    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) = lifecycles.forEach { lifecycle ->
        lifecycle.measure(widthMeasureSpec = widthMeasureSpec, heightMeasureSpec = heightMeasureSpec)
    }

    fun layout(slot: Rect) = lifecycles.forEach { lifecycle ->
        lifecycle.layout(slot)
    }

    /**
     * Places every view for the current animation state before drawing it, so a redraw without a
     * new layout pass still moves the views.
     */
    fun draw(slot: Rect, canvas: Canvas, drawView: (Canvas, View) -> Unit) = lifecycles.toList().forEach { lifecycle ->
        lifecycle.layout(slot)
        lifecycle.draw(canvas, drawView)
    }

}
