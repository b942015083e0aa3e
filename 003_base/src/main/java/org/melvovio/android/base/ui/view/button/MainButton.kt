/*
 * Draws a circular button whose shadow, fill, ripple and picture are reactive decorations over one
 * circle shape, inset by the shadow insets. A single touch emitter drives both the pressed state
 * for the shadow and click detection, each checked against that circle shape. The built decoration
 * stream is combined with the view's foreground state through useWhen. Each emitted decoration is
 * stored and triggers a redraw. Measurement requests the diameter plus the shadow insets plus the
 * padding.
 */
package org.melvovio.android.base.ui.view.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import org.melvovio.android.base.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.base.extensions.view.base.paddingVerticalSum
import org.melvovio.android.base.extensions.view.base.setLayerTypeSoftware
import org.melvovio.android.base.extensions.view.measureSpecFit
import org.melvovio.android.base.extensions.view.touch.createTouchEmitter
import org.melvovio.android.base.extensions.view.touch.mapIsPressed
import org.melvovio.android.base.extensions.view.touch.mapOnClick
import org.melvovio.android.base.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorationsBuilder
import org.melvovio.android.base.ui.view.utils.decoration.paint.fill.fill
import org.melvovio.android.base.ui.view.utils.decoration.paint.shadow.shadow
import org.melvovio.android.base.ui.view.utils.decoration.ripple.ripple
import org.melvovio.android.base.ui.view.utils.decoration.utils.applyInsents
import org.melvovio.android.base.ui.view.utils.decoration.utils.createBounds
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.circleCanvasShape
import org.melvovio.android.base.utils.data.getter.picture.Picture
import org.melvovio.android.base.utils.data.getter.px.plus
import org.melvovio.android.base.utils.data.getter.px.pxInt
import org.melvovio.android.base.utils.data.insets.horizontalSum
import org.melvovio.android.base.utils.data.insets.verticalSum
import org.melvovio.android.extensions.setBounds
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

class MainButton(
    context: Context,
    picture: Picture,
    info: MainButtonInfo,
    onClick: () -> Unit,
) : View(context) {

    /**
     * The shadow insets are added around the diameter on each axis before pixel conversion. For
     * example, a diameter of 56 with horizontal insets summing to 8 gives a width of 64 before
     * pxInt.
     */
    private val contentSize = Point(
        (info.diameter + info.shadow.insets.horizontalSum).pxInt(context),
        (info.diameter + info.shadow.insets.verticalSum).pxInt(context),
    )

    private val picture: Drawable = picture(context)

    private val touchEmitter = createTouchEmitter()

    private val canvasShape = run {

        // The circle is shrunk by the same shadow insets that contentSize adds, which leaves that
        // margin outside the circle for the shadow.
        val bounds = createBounds()
            .applyInsents(context, info.shadow.insets)

        circleCanvasShape(bounds)
    }

    private val decorations = ViewDecorationsBuilder(
        context = context,
        canvasShape = canvasShape,
    ).apply {

        // The pressed state comes only from touches tested against the circle shape, and it feeds
        // the shadow.
        val isPressed = touchEmitter.mapIsPressed(canvasShape)

        shadow(
            info = info.shadow,
            isPressed = isPressed,
        ) {

            fill(
                tone = info.background,
            )
        }

        ripple(
            info = info.ripple,
            touchEmitter = touchEmitter,
        )

        decoration(
            // Keeps the picture's bounds in line with the button shape
            object : Emitter<Drawable> {
                // On every shape change, the one picture drawable is resized to the shape bounds
                // before it is emitted, so the picture follows the inset circle.
                override fun observe(observer: (Drawable) -> Unit): Detacher =
                    canvasShape.observe { shape ->
                        val drawable = this@MainButton.picture
                        drawable.setBounds(shape.bounds)
                        observer(drawable)
                    }
            }
                .let { drawables ->
                    // The picture decoration is created once and reused for every update
                    val resultSync = Lateinit.sync<ViewDecoration>(SafeContext.syncronized())
                    object : Emitter<ViewDecoration> {
                        override fun observe(observer: (ViewDecoration) -> Unit): Detacher =
                            drawables.observe { drawable ->
                                observer(
                                    resultSync.get {
                                        // Runs only for the first emission. The lambda keeps
                                        // drawing that first drawable, which is correct here
                                        // because every emission passes the same picture instance.
                                        ViewDecoration.create { canvas ->
                                            drawable.draw(canvas)
                                        }
                                    }
                                )
                            }
                    }
                }
        )

    }.build()

    /**
     * The setter calls invalidate, so each newly observed decoration schedules a draw.
     */
    private var decoration: ViewDecoration? = null
        set(value) {
            field = value
            invalidate()
        }

    private val state = createStateEmitters()

    init {
        setLayerTypeSoftware()
        // Clicks are detected against the circle shape, not the whole view rectangle. The returned
        // Detacher is not kept.
        touchEmitter.mapOnClick(canvasShape)
            .observe { onClick() }
        decorations
            .useWhen(state.isForeground)
            .observe { decoration = it }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The decoration is painted after super.draw, so it sits above the view's background.
        // While it is still null, nothing extra is drawn.
        decoration?.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is the content plus padding on each axis, fitted to the parent's measure
        // spec by measureSpecFit.
        setMeasuredDimension(
            measureSpecFit(widthMeasureSpec, contentSize.x + paddingHorizontalSum),
            measureSpecFit(heightMeasureSpec, contentSize.y + paddingVerticalSum),
        )
    }
}
