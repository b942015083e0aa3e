/*
 * A ViewGroup that shows a stream of presenting layers through a Lifecycles helper. Lifecycles
 * attaches and detaches child views through the LifecyclesParent hooks and also does all the
 * drawing. The layer stream it receives is combined with the view's active state, and the
 * foreground flag is passed as isAnimationsAvailable. Every child is measured and laid out to fill
 * the padded area, and touches are swallowed while an animation runs.
 */
package org.melvovio.android.ui.view.layers.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.extensions.view.makeExactlyMeasureSpec
import org.melvovio.android.extensions.view.measureSpecMax
import org.melvovio.android.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.extensions.view.base.paddingVerticalSum
import org.melvovio.android.ui.view.layers.view.lifecycles.Lifecycles
import org.melvovio.android.ui.view.layers.view.lifecycles.LifecyclesParent
import org.melvovio.android.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

class LayersView(
    context: Context,
    layers: Emitter<List<PresentingLayer>>
) : ViewGroup(context), LifecyclesParent {

    private val layers = layers

    private val state = createStateEmitters()

    private val lifecycles = Lifecycles(
        context = context,
        isAnimationsAvailable = state.isForeground,
        layers = layers.useWhen(state.isActive),
        lifecyclesParent = this
    )

    /**
     * Holds the padded content bounds. It is set in onLayout and passed to lifecycles.draw on
     * every frame.
     */
    private val layoutRect = Rect()

    /**
     * Built once rather than per frame. Each call forwards to ViewGroup.drawChild with the drawing
     * time current at that moment.
     */
    private val drawChild: (Canvas, View) -> Unit = { canvas: Canvas, child: View ->
        drawChild(canvas, child, drawingTime)
    }

    override fun onLifecycleLayout() {
        invalidate()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // All children get the same box. For example, a 1080x1920 view with 16px padding on every
        // side gives (16,16)-(1064,1904).
        layoutRect.set(
            paddingLeft,
            paddingTop,
            width - paddingRight,
            height - paddingBottom
        )
        (0 until childCount).forEach { index ->
            getChildAt(index)
                .layout(
                    layoutRect.left,
                    layoutRect.top,
                    layoutRect.right,
                    layoutRect.bottom
                )
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Returning true consumes the event, so no child receives touches mid-animation.
        if (lifecycles.isAnimating()) return true
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun refresh() {
        invalidate()
    }

    /**
     * Replaces the default child drawing entirely.
     */
    override fun dispatchDraw(canvas: Canvas) =
        lifecycles.draw(canvas, drawChild, layoutRect)

    override fun addLifecycleView(view: View) {
        addView(view)
    }

    override fun removeLifecycleView(view: View) {
        removeView(view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = measureSpecMax(widthMeasureSpec)
        val maxHeight = measureSpecMax(heightMeasureSpec)
        // Children are forced to the padded size. For example, a maximum width of 1080 with 24px
        // of total horizontal padding gives exactly 1056.
        val childWidthMeasureSpec = makeExactlyMeasureSpec(maxWidth - paddingHorizontalSum)
        val childHeightMeasureSpec = makeExactlyMeasureSpec(maxHeight - paddingVerticalSum)
        (0 until childCount).forEach { index ->
            getChildAt(index).measure(childWidthMeasureSpec, childHeightMeasureSpec)
        }
        // The children's measured sizes are not used here.
        setMeasuredDimension(maxWidth, maxHeight)
    }

}
