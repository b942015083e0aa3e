/*
 * Draws a circular button from stacked decorations: a shadow wrapping a fill, a ripple, and a
 * picture fitted to the circle. One touch emitter drives the pressed state, the ripple and the
 * click mapping. One canvas shape supplies the bounds for all of them. The built decoration stream
 * is passed through useWhen with the foreground state, and each emitted value is stored and
 * redrawn.
 */
package org.melvovio.android.ui.view.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import org.melvovio.android.extensions.setBounds
import org.melvovio.android.extensions.view.measureSpecFit
import org.melvovio.android.extensions.view.base.paddingHorizontalSum
import org.melvovio.android.extensions.view.base.paddingVerticalSum
import org.melvovio.android.extensions.view.base.setLayerTypeSoftware
import org.melvovio.android.extensions.view.group.children.view
import org.melvovio.android.extensions.view.touch.createTouchEmitter
import org.melvovio.android.extensions.view.touch.mapIsPressed
import org.melvovio.android.extensions.view.touch.mapOnClick
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.builder.decorations
import org.melvovio.android.ui.view.utils.decoration.paint.fill.fill
import org.melvovio.android.ui.view.utils.decoration.paint.shadow.shadow
import org.melvovio.android.ui.view.utils.decoration.ripple.ripple
import org.melvovio.android.ui.view.utils.decoration.utils.applyInsents
import org.melvovio.android.ui.view.utils.decoration.utils.createBounds
import org.melvovio.android.ui.view.utils.decoration.utils.shape.circleCanvasShape
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.px.pxInt
import org.melvovio.android.utils.data.getter.px.plus
import org.melvovio.android.utils.data.insets.horizontalSum
import org.melvovio.android.utils.data.insets.verticalSum
import org.melvovio.emitter.extensions.listen
import org.melvovio.emitter.extensions.mapMutable
import org.melvovio.emitter.extensions.useWhen

@SuppressLint("ViewConstructor")
class MainButton(
    context: Context,
    picture: Picture,
    info: MainButtonInfo,
    onClick: () -> Unit
) : View(context) {

    /**
     * Pixel size of the view's content, not counting padding: the diameter plus the shadow insets
     * on both sides. For example, 56 dp with 4 dp insets on every side gives 64 dp on each axis
     * before conversion.
     */
    private val contentSize = Point(
        (info.diameter + info.shadow.insets.horizontalSum).pxInt(context),
        (info.diameter + info.shadow.insets.verticalSum).pxInt(context)
    )

    /**
     * Resolves the picture for this context once; this property shadows the constructor parameter.
     */
    private val picture = picture(context)

    private val touchEmitter = createTouchEmitter()

    /**
     * The circle's bounds are shrunk by the shadow insets, which leaves room for the shadow inside
     * the view.
     */
    private val canvasShape = circleCanvasShape(
        bounds = createBounds()
            .applyInsents(
                context = context,
                insets = info.shadow.insets
            )
    )

    /**
     * Property initializers run in declaration order, so touchEmitter and canvasShape must stay
     * above this block.
     */
    private val decorations = canvasShape
        .decorations(context) {
            val isPressedEmitter = touchEmitter
                .mapIsPressed(canvasShape = canvasShape)
            // The fill is nested inside shadow, and shadow receives the pressed stream derived
            // from the same circle.
            shadow(
                isPressedEmitter = isPressedEmitter,
                shadowInfo = info.shadow
            ) {
                fill(
                    color = info.background
                )
            }
            ripple(
                touchEmitter = touchEmitter,
                info = info.ripple
            )
            // The picture is resized to the shape bounds and wrapped into a single lazily created decoration
            decoration(
                decorationEmitter = canvasShape
                    .mapMutable(picture) { canvasShape ->
                        setBounds(canvasShape.bounds)
                    }
                    .mapMutable { picture ->
                        ViewDecoration.create { picture.draw(it) }
                    }
            )
        }
        .build()

    /**
     * Setting a value calls invalidate, so each newly observed decoration is drawn without further
     * calls.
     */
    private var decoration: ViewDecoration? = null
        set(value) {
            field = value
            invalidate()
        }

    private val state = createStateEmitters()

    init {
        setLayerTypeSoftware()
        // Clicks are mapped against the same shape that is drawn.
        touchEmitter
            .mapOnClick(canvasShape)
            .listen(onClick)
        // This init block follows decoration and state in source order, so both already exist when
        // the observer runs.
        decorations
            .useWhen(state.isForeground)
            .observe { decoration = it }
    }

    override fun draw(canvas: Canvas) {
        // The decoration is painted over the default view drawing; nothing extra is drawn while it
        // is null.
        super.draw(canvas)
        decoration?.draw(canvas = canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            measureSpecFit(widthMeasureSpec, contentSize.x + paddingHorizontalSum),
            measureSpecFit(heightMeasureSpec, contentSize.y + paddingVerticalSum)
        )
    }

}

/**
 * Creates a MainButton with this group's context and passes it to view with the optional
 * configurator.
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
