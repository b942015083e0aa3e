/*
 * Draws a circular button as a custom View whose look is built from emitters. One touch emitter,
 * made from raw motion events, feeds the pressed shadow, the ripple and the click mapping. All
 * three are checked against a single circular shape that is inset by the shadow. The builder
 * merges shadow, fill, ripple and picture into one decoration emitter. The init block stores each
 * emitted decoration in a field whose setter invalidates, and draw then paints that field over the
 * base View.
 */
package org.melvovio.android.ui.view.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.extensions.applyBounds
import org.melvovio.android.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.extensions.view.base.paddingVerticalSum
import org.melvovio.android.extensions.view.group.children.view
import org.melvovio.android.extensions.view.measureSpecFit
import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.extensions.view.touch.createMotionEmitter
import org.melvovio.android.extensions.view.touch.mapIsPressed
import org.melvovio.android.extensions.view.touch.mapOnClick
import org.melvovio.android.extensions.view.touch.toTouch
import org.melvovio.android.ui.view.utils.coroutines.createIsVisibleToUserEmitter
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorationsBuilder
import org.melvovio.android.ui.view.utils.decoration.paint.fill.fill
import org.melvovio.android.ui.view.utils.decoration.paint.shadow.shadow
import org.melvovio.android.ui.view.utils.decoration.ripple.ripple
import org.melvovio.android.ui.view.utils.decoration.utils.applyInsents
import org.melvovio.android.ui.view.utils.decoration.utils.createBounds
import org.melvovio.android.ui.view.utils.decoration.utils.shape.circleCanvasShape
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.px.plus
import org.melvovio.android.utils.data.getter.px.pxInt
import org.melvovio.android.utils.data.insets.horizontalSum
import org.melvovio.android.utils.data.insets.verticalSum
import org.melvovio.base.data.cached.manual.sync.CachedSyncronized
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.observeWhen

class MainButton(
        context: Context,
        picture: Picture,
        info: MainButtonInfo,
        onClick: () -> Unit
) : View(context) {

    /**
     * Wanted size before padding: for example, a 56dp diameter with 4dp shadow insets on each side
     * gives 56 + 8 = 64dp per axis, converted to whole pixels.
     */
    private val contentSize = Point(
            (info.diameter + info.shadow.insets.horizontalSum).pxInt(context),
            (info.diameter + info.shadow.insets.verticalSum).pxInt(context)
    )

    /**
     * The picture getter is resolved once against the context, and the single drawable it returns
     * is the one whose bounds are updated below.
     */
    private val picture = picture.invoke(context)

    private val touchEmitter: Emitter<TouchEvent> = createMotionEmitter().toTouch()

    /**
     * Shrinking the bounds by the shadow insets gives the circle shared by shadow, ripple, picture
     * and click handling, leaving the inset margin for the shadow.
     */
    private val canvasShape = createBounds()
            .applyInsents(context, info.shadow.insets)
            .circleCanvasShape()

    private val decorations: Emitter<ViewDecoration> = ViewDecorationsBuilder(
            context,
            canvasShape
    ).apply {
        // The shadow reacts to presses judged against the circle, and the fill is declared inside
        // the shadow block.
        shadow(touchEmitter.mapIsPressed(canvasShape), info.shadow) {
            fill(info.background)
        }
        ripple(info.ripple, touchEmitter)

        // The same drawable instance is reused, only its bounds follow the shape
        val pictureResult = this@MainButton.picture
        val boundedPicture = object : Emitter<Drawable> {
            override fun attach(observer: (Drawable) -> Unit): Detacher =
                    canvasShape.attach { shape ->
                        observer(pictureResult.apply { applyBounds(shape.bounds) })
                    }
        }

        // The drawing decoration is created once and reused on later emissions
        val decorationCache: CachedSyncronized<ViewDecoration> = cached()
        decoration(
                object : Emitter<ViewDecoration> {
                    override fun attach(observer: (ViewDecoration) -> Unit): Detacher =
                            boundedPicture.attach { drawable ->
                                observer(
                                        decorationCache.invoke {
                                            // Capturing the first drawable is enough because
                                            // boundedPicture emits the same instance every time,
                                            // only with new bounds.
                                            ViewDecoration.create { canvas -> drawable.draw(canvas) }
                                        }
                                )
                            }
                }
        )
    }.build()

    /**
     * Null until the first emission, so draw paints only the base View. Assigning it invalidates
     * so the new value reaches draw.
     */
    private var decoration: ViewDecoration? = null
        set(value) {
            field = value
            invalidate()
        }

    private val isVisibleToUser = createIsVisibleToUserEmitter()

    init {

        // Clicks come from the same touch stream and are judged against the same circle as the
        // pressed shadow.
        touchEmitter
                .mapOnClick(canvasShape)
                .attach { onClick() }

        // observeWhen gates each incoming decoration on the isVisibleToUser emitter.
        decorations
                .observeWhen(isVisibleToUser) { decoration = it }

    }

    /**
     * The base View draws first, so the decoration layers paint on top of it.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        decoration?.draw(canvas)
    }

    /**
     * Each axis asks for content size plus padding and lets measureSpecFit reconcile it with the
     * parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(
            measureSpecFit(widthMeasureSpec, contentSize.x + paddingHorizontalSum),
            measureSpecFit(heightMeasureSpec, contentSize.y + paddingVerticalSum)
    )

}

/**
 * Builds a MainButton with this group's context and passes it and the optional configurator to
 * view.
 */
fun ViewGroup.mainButton(
        picture: Picture,
        info: MainButtonInfo,
        onClick: () -> Unit,
        childConfigurator: (MainButton.() -> Unit)? = null
) = view(
        MainButton(context, picture, info, onClick),
        childConfigurator
)
