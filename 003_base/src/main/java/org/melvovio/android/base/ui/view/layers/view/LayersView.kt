/*
 * Hosts the presenting layers in one view group. A Lifecycles helper receives the layer list only
 * while the view is active and is told when the view is in the foreground. It adds and removes
 * child views through the LifecyclesParent callbacks and does the drawing. Every child fills the
 * padded area, and touches are swallowed while Lifecycles reports an animation.
 */
package org.melvovio.android.base.ui.view.layers.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.base.extensions.view.makeExactlyMeasureSpec
import org.melvovio.android.base.extensions.view.measureSpecMax
import org.melvovio.android.base.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.base.extensions.view.base.paddingVerticalSum
import org.melvovio.android.base.ui.view.layers.view.lifecycles.Lifecycles
import org.melvovio.android.base.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.android.ui.view.utils.state.ViewStateEmitters
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

class LayersView(
    context: Context,
    layers: Emitter<List<PresentingLayer>>
) : ViewGroup(context), LifecyclesParent {

    private val layers: Emitter<List<PresentingLayer>> =
        layers

    private val state: ViewStateEmitters = createStateEmitters()

    // Layers are only observed while the view is active
    private val lifecycles: Lifecycles = Lifecycles(
        context = context,
        isForeground = state.isForeground,
        layers = this.layers.useWhen(state.isActive),
        parentView = this
    )

    /**
     * Padded child bounds, filled in onLayout and passed to Lifecycles on every draw; it stays
     * empty until the first layout.
     */
    private val layoutRect: Rect = Rect()

    override fun onLifecycleLayout() {
        invalidate()
    }

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // For a 1080x1920 view with 16px padding on each side the rect is (16, 16, 1064, 1904),
        // and every child gets exactly these bounds, so the layers overlap.
        layoutRect.set(
            paddingLeft,
            paddingTop,
            width - paddingRight,
            height - paddingBottom
        )
        repeat(childCount) { index ->
            val child = getChildAt(index)
            child.layout(
                layoutRect.left,
                layoutRect.top,
                layoutRect.right,
                layoutRect.bottom
            )
        }
    }

    /**
     * This is a single lambda field, so each dispatchDraw passes the same instance; drawingTime is
     * read when the lambda runs.
     */
    private val drawChild: (Canvas, View) -> Unit = { canvas, child ->
        drawChild(canvas, child, drawingTime)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Super is not called, so children appear only where Lifecycles invokes drawChild.
        lifecycles.draw(canvas, drawChild, layoutRect)
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Returning true consumes the event, so no layer gets touches during an animation.
        if (lifecycles.isAnimating) return true
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun addLifecycleView(view: View) {
        addView(view)
    }

    override fun removeLifecycleView(view: View) {
        removeView(view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = measureSpecMax(widthMeasureSpec)
        val maxHeight = measureSpecMax(heightMeasureSpec)
        // Each child is forced to exactly the size taken from the parent spec minus padding,
        // matching the rect set in onLayout.
        val childWidthMeasureSpec = makeExactlyMeasureSpec(maxWidth - paddingHorizontalSum)
        val childHeightMeasureSpec = makeExactlyMeasureSpec(maxHeight - paddingVerticalSum)
        repeat(childCount) { index ->
            val child = getChildAt(index)
            child.measure(
                childWidthMeasureSpec,
                childHeightMeasureSpec
            )
        }
        // The view reports the full spec size for itself instead of wrapping its children.
        setMeasuredDimension(
            maxWidth,
            maxHeight
        )
    }

    override fun refresh() {
        invalidate()
    }

}
