/*
 * Runs a single CanvasShape through the radial gradient chain and checks the shader that comes
 * out. RadialGradientMutableEmitter places the given info on each shape with
 * SimpleRadialPlacement. RadialGradientMappedEmitter then turns each placed info into a
 * RadialGradient through RadialGradientCache. The result is drawn over the shape's full 100x100
 * area.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient

import android.graphics.*
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.radial.RadialGradientInfo
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base.colors.EdgeGradientColors
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.*
import org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.radial.placement.*
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GradientEmitterChainTest {

    @Test
    fun shapeStreamBecomesARadialGradientPlacedOnTheShape() {
        // The draw and clip lambdas do nothing and contains is always true, since only the bounds
        // feed the placement.
        val shape = CanvasShape.create(RectF(0f, 0f, 100f, 100f), { _, _ -> }, {}, { _, _ -> true })
        // The emitter delivers at once, so gradient is already set when the bitmap is drawn.
        val shapes = Emitter<CanvasShape> { observer -> observer(shape); {} }
        // CLAMP keeps every pixel beyond the radius at the last colour.
        val info = RadialGradientInfo(colors = EdgeGradientColors(Color.RED, Color.BLUE), tyleMode = Shader.TileMode.CLAMP)
        val infos = RadialGradientMutableEmitter(shapes, info, SimpleRadialPlacement())
        var gradient: RadialGradient? = null
        RadialGradientMappedEmitter(infos, RadialGradientCache()).observe { gradient = it }
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawRect(0f, 0f, 100f, 100f, Paint().apply { shader = gradient })
        // Centre of the shape is the first colour; the corner (at the radius) the second.
        assertTrue(Color.red(bitmap.getPixel(50, 50)) > 200 && Color.blue(bitmap.getPixel(50, 50)) < 50)
        assertTrue(Color.blue(bitmap.getPixel(0, 0)) > 200 && Color.red(bitmap.getPixel(0, 0)) < 50)
    }
}
