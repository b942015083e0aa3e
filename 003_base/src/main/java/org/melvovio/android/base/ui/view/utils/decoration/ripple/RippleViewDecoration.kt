/*
 * Each RippleViewDecoration is both the decoration and the emitter that announces it. observe
 * wires shape, touch and RippleState changes to a re-emit of itself, and draw reads what those
 * callbacks left in the mutable fields (latest shape, touch centre, state progress) to paint one
 * clipped circle. Nothing is drawn until a shape has arrived through observe. The ripple extension
 * passes a new instance to the builder's decoration.
 */
package org.melvovio.android.base.ui.view.utils.decoration.ripple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.MotionEvent
import org.melvovio.android.base.extensions.color.scaleAlpha
import org.melvovio.android.base.ui.decoration.ripple.RippleInfo
import org.melvovio.android.base.ui.decoration.ripple.RippleState
import org.melvovio.android.base.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import kotlin.math.hypot
import kotlin.math.max

/**
 * One ripple inside the shape: a press inside starts it at the touch point, growing over
 * info.growingDuration from info.minRadiusPercentage of the full radius (the distance to the
 * farthest bounds corner) along info.growingSizeCurver; a release or cancel fades it out over
 * info.fadingDuration once it has grown. Emits itself on every shape, touch and animation frame.
 */
class RippleViewDecoration(
    private val context: Context,
    private val info: RippleInfo,
    private val canvasShape: Emitter<out CanvasShape>,
    private val touchEmitter: Emitter<MotionEvent>,
) : ViewDecoration, Emitter<ViewDecoration> {

    private val state = RippleState(info)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val center = PointF()

    private var shape: CanvasShape? = null

    override fun observe(observer: (ViewDecoration) -> Unit): Detacher {
        val detachers = listOf(
            canvasShape.observe { newShape ->
                shape = newShape
                observer(this)
            },
            touchEmitter.observe { event ->
                when (event.actionMasked) {
                    // A press outside the shape, or before any shape has arrived, starts nothing,
                    // and center keeps its previous point.
                    MotionEvent.ACTION_DOWN -> if (shape?.checkContainsPoint(event.x, event.y) == true) {
                        center.set(event.x, event.y)
                        state.start()
                    }
                    // Release and cancel end the ripple wherever they land.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> state.cancel()
                }
                // Every touch event re-emits, even one that changed no state.
                observer(this)
            },
            state.observe { observer(this) },
        )
        // Detaching ends all three subscriptions together.
        val detacher: Detacher = { detachers.forEach { it() } }
        return detacher
    }

    override fun draw(canvas: Canvas) {
        val shape = shape ?: return
        if (state.finished) return
        val bounds = shape.bounds
        // The full radius reaches the farthest corner: centre (10, 10) in bounds (0, 0, 100, 50)
        // gives hypot(90, 40), about 98.5.
        val fullRadius = max(
            max(hypot(center.x - bounds.left, center.y - bounds.top), hypot(center.x - bounds.right, center.y - bounds.top)),
            max(hypot(center.x - bounds.left, center.y - bounds.bottom), hypot(center.x - bounds.right, center.y - bounds.bottom)),
        )
        // Clamped so the curver and the fade both see 0 to 1.
        val percentage = state.stepPercentage.coerceIn(0f, 1f)
        val growing = if (state.cancelled) 1f else info.growingSizeCurver(percentage)
        // With minRadiusPercentage 0.2 and growing 0.5, radius is 0.2 + 0.8 × 0.5 = 0.6 of the
        // full radius. Once cancelled it stays at the full radius.
        val radius = fullRadius * (info.minRadiusPercentage + (1 - info.minRadiusPercentage) * growing)
        val tone = info.tone(context)
        // While fading, the tone's alpha is scaled by 1 - percentage, so at 0.25 it keeps three
        // quarters.
        paint.color = if (state.cancelled) tone.scaleAlpha(1 - percentage) else tone
        // Save and restore keep the shape clip from reaching later drawing on the canvas.
        val saveCount = canvas.save()
        shape.clip(canvas)
        canvas.drawCircle(center.x, center.y, radius, paint)
        canvas.restoreToCount(saveCount)
    }

}

/**
 * Adds a ripple over the builder's shape, started and ended by [touchEmitter].
 */
fun ViewDecorations<in ViewDecoration>.ripple(
    info: RippleInfo,
    touchEmitter: Emitter<MotionEvent>,
) = decoration(
    RippleViewDecoration(
        context = context,
        info = info,
        canvasShape = canvasShape,
        touchEmitter = touchEmitter,
    )
)
