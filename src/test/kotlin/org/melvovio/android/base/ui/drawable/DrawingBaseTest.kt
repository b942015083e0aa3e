/*
 * Tests drawables and drawing helpers by rendering into bitmaps and reading pixels: StackDrawable
 * layering and opacity, path drawers, bounded SVG paths, shadow lines, PartoutDrawable placement,
 * canvas shapes and clipping ripples. It also covers shadow layers that follow a pressed fraction,
 * text shadows mirrored under RTL, and theme gradients. Some tests switch the default locale, and
 * it is restored after each test.
 */
package org.melvovio.android.base.ui.drawable

import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.getter.px.px
import org.melvovio.android.base.ui.decoration.ripple.shape.RippleShape
import org.melvovio.android.base.ui.decoration.ripple.shape.clipping
import org.melvovio.android.base.ui.draw.drawer.PathDrawer
import org.melvovio.android.base.ui.drawable.partout.PartoutDrawable
import org.melvovio.android.base.ui.drawable.partout.applyInsideScale
import org.melvovio.android.base.ui.drawable.partout.calculators.*
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.InsideOrSmallerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.*
import org.melvovio.android.base.ui.path.bounded.BoundedPath
import org.melvovio.android.base.ui.path.bounded.drawable.*
import org.melvovio.android.base.ui.path.svg.SvgPath
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.base.ui.shadow.*
import org.melvovio.android.base.ui.shape.*
import org.melvovio.android.base.ui.theme.*
import org.melvovio.android.base.ui.theme.drawable.ThemeGradientDrawable
import org.melvovio.android.base.utils.data.direction.Direction
import org.melvovio.android.base.utils.data.side.Side
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Locale
import org.melvovio.android.base.ui.draw.ShadowInfo as ShadowInfoA
import org.melvovio.android.base.ui.draw.setShadowInfo as setShadowInfoA

/**
 * Native graphics mode makes Canvas draw real pixels, which the getPixel checks read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()
    private val red = Paint().apply { color = Color.RED }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Draws into a new ARGB_8888 bitmap, which stays transparent where nothing is drawn; height
     * defaults to width.
     */
    private fun render(w: Int, h: Int = w, draw: Canvas.() -> Unit) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { Canvas(it).draw() }

    @Test
    fun stackDrawsInOrderWithResolvedOpacity() {
        val stack = StackDrawable(listOf(ColorDrawable(Color.RED), ColorDrawable(Color.BLUE))).apply { setBounds(0, 0, 4, 4) }
        // Blue is drawn last and covers red.
        assertEquals(Color.BLUE, render(4) { stack.draw(this) }.getPixel(2, 2))
        assertEquals(PixelFormat.OPAQUE, stack.opacity)
        // One half-transparent layer makes the whole stack translucent.
        assertEquals(PixelFormat.TRANSLUCENT, StackDrawable(listOf(ColorDrawable(Color.RED), ColorDrawable(0x80FF0000.toInt()))).opacity)
    }

    @Test
    fun drawersBoundedSvgPathAndShadowLineDraw() {
        val drawer = PathDrawer({ addRect(0f, 0f, 5f, 5f, Path.Direction.CW) }, { it.color = Color.RED })
        // The 5 by 5 rectangle covers (2, 2) but not (8, 8).
        assertEquals(listOf(Color.RED, 0), render(10) { drawer.draw(this) }.run { listOf(getPixel(2, 2), getPixel(8, 8)) })
        val square = SvgPath { m(0, 0); l(10, 0); l(10, 10); l(0, 10) }
        // The 10 by 10 square in a 20 by 20 path box is scaled into 40 by 40 bounds, filling 0..20
        // on each axis.
        val drawable = BoundedPathDrawable.create(BoundedPath(square, PointF(20f, 20f)), red).apply { setBounds(0, 0, 40, 40) }
        // intrinsicWidth comes from the 20 px path box.
        assertEquals(listOf(Color.RED, 0, 20), render(40) { drawable.draw(this) }.run { listOf(getPixel(15, 15), getPixel(25, 25), drawable.intrinsicWidth) })
        val line = ShadowLineDrawable(context, ShadowLineDrawable.Info(toSide = Side.bottom)).apply { setBounds(0, 0, 20, 10) }
        // Alpha sampled at the top, middle and bottom of the 10 px high line.
        val shadow = render(20) { line.draw(this) }.run { listOf(getPixel(15, 0), getPixel(15, 5), getPixel(15, 9)).map(Color::alpha) }
        // The shadow fades from the top edge toward the bottom and is gone by y = 9.
        assertTrue(shadow[0] > shadow[1] && shadow[2] == 0)
    }

    @Test
    fun partoutPlacesContentByItsCalculator() {
        val content = GradientDrawable().apply { setSize(10, 20) }
        content.applyInsideScale().setBounds(0, 0, 40, 40)
        // 10 by 20 content scaled by 2 to fit inside 40 by 40 becomes 20 by 40, centred
        // horizontally at 10..30.
        assertEquals(Rect(10, 0, 30, 40), content.bounds)
        PartoutDrawable(content, OutsidePartoutCalculator(Direction.top)).setBounds(0, 0, 40, 40)
        // Outside placement keeps the full width of 40, so height is 80, aligned to the top.
        assertEquals(Rect(0, 0, 40, 80), content.bounds)
        PartoutDrawable(content, InsideOrSmallerPartoutCalculator()).setBounds(10, 10, 50, 50)
        // 10 by 20 already fits inside 40 by 40, so it keeps its size and is centred: 10 + 15 =
        // 25, 10 + 10 = 20.
        assertEquals(Rect(25, 20, 35, 40), content.bounds)
        // Scales compose by multiplying: 20 * 2 * 1.5 = 60.
        assertEquals(60, PartoutDrawable(content, ScalePartoutCalculator(2) + ScalePartoutCalculator(1.5)).intrinsicHeight)
    }

    @Test
    fun canvasShapesDrawClipAndFeedRipples() {
        val bounds = ManualEmitter(Edges(0, 0, 20, 20))
        val ovals = mutableListOf<OvalCanvasShape>()
        CanvasShape.oval(bounds).observe { ovals += it }
        bounds.value = Edges(10, 10, 20, 20)
        // The change of bounds updates the same shape object.
        assertSame(ovals[0], ovals[1])
        // (15, 15) is the centre of the 10..20 oval, while the corner (10, 10) lies outside it.
        assertEquals(listOf(Color.RED, 0), render(20) { ovals[1].draw(this, red) }.run { listOf(getPixel(15, 15), getPixel(10, 10)) })
        val corners = CanvasShape.roundCornersRect(context, 6.px).apply { this.bounds = Edges(0, 0, 20, 20) }
        // The 6 px corner radius leaves (0, 0) empty, while (10, 1) along the top edge is filled.
        assertEquals(listOf(0, Color.RED), render(20) { corners.draw(this, red) }.run { listOf(getPixel(0, 0), getPixel(10, 1)) })
        val rect = CanvasShape.rect().apply { this.bounds = Edges(0, 0, 30, 40) }
        val ripple = mutableListOf<RippleShape>().also { list -> RippleShape.clipping(ManualEmitter<BoundsCanvasShape>(rect)).observe { list += it } }.single()
        val center = PointF().also { ripple.getRippleCenter(PointF(3f, 4f), 0.5f, it) }
        // The centre stays at the touch point. The full radius of 50 is the diagonal of the 30 by
        // 40 rect, sqrt(900 + 1600). A point at x 31 is outside the 30 px width.
        assertEquals(listOf(PointF(3f, 4f), 50f, true, false), listOf(center, ripple.getRippleRadius(1f), ripple.canRippleBounds(29f, 39f), ripple.canRippleBounds(31f, 9f)))
    }

    @Test
    fun shadowsSetInterpolatedLayers() {
        val up = ShadowInfo(dx = 2.px, dy = 4.px, radius = 8.px, tone = { Color.BLACK })
        val info = ButtonShadowInfo(up, ShadowInfo(dx = 0.px, dy = 2.px, radius = 4.px, tone = { Color.WHITE }))
        val layers = mutableListOf<List<Float>>()
        val pressed = ManualEmitter(0f)
        ManualEmitter(Paint()).setShadowInfo(context, info, pressed).observe { layers += listOf(it.shadowLayerRadius, it.shadowLayerDx, it.shadowLayerDy) }
        pressed.value = 0.5f
        // Unpressed gives the up layer: radius 8, dx 2, dy 4. Pressed 0.5 is the midpoint to down:
        // (8 + 4) / 2 = 6, (2 + 0) / 2 = 1, (4 + 2) / 2 = 3.
        assertEquals(listOf(listOf(8f, 2f, 4f), listOf(6f, 1f, 3f)), layers)
        assertEquals(listOf(4f, 2f, 4f, 6f), info.insets.run { listOf(left, top, right, bottom) }.map { it(context) })
        Locale.setDefault(Locale("ar"))
        val view = TextView(context).apply { setShadowInfoA(context, ShadowInfoA({ 3f }, { 1f }, { 5f }, { Color.RED })) }
        // Under Arabic the horizontal offset 3 is negated, while dy 1 and radius 5 stay as given.
        assertEquals(listOf(5f, -3f, 1f), listOf(view.shadowRadius, view.shadowDx, view.shadowDy))
    }

    @Test
    fun themeGradientWrapsHueAndDrawsStartToEnd() {
        val hsv = FloatArray(3)
        Color.colorToHSV(ThemeGradientBuilder(RawColor(Color.HSVToColor(floatArrayOf(200f, 1f, 0.8f)))).end.value, hsv)
        // The end hue is 200 - 30 = 170, and brightness drops from 0.8 to 0.5.
        assertEquals(listOf(170f, 0.5f), listOf(Math.round(hsv[0]).toFloat(), Math.round(hsv[2] * 10) / 10f))
        Color.colorToHSV(ThemeGradientBuilder(RawColor(Color.HSVToColor(floatArrayOf(10f, 1f, 1f)))).end.value, hsv)
        // 10 - 30 wraps around to 340.
        assertEquals(340f, hsv[0], 1f)
        val gradient = MutableThemeGradient(RawColor(Color.GREEN), RawColor(Color.BLUE))
        // The comparator matches a copy with its original by content.
        assertTrue(ThemeGradient.comparator(gradient.copy(), gradient))
        val drawable = mutableListOf<ThemeGradientDrawable>().also { list -> ThemeGradientDrawable(ManualEmitter(gradient)).observe { list += it } }.single()
        drawable.setBounds(0, 0, 100, 4)
        val bitmap = render(100, 4) { drawable.draw(this) }
        // Green at the left edge and blue at the right show that the gradient runs from start to
        // end.
        assertTrue(Color.green(bitmap.getPixel(0, 2)) > 240 && Color.blue(bitmap.getPixel(99, 2)) > 240)
    }

}
