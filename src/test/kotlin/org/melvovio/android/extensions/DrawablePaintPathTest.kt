/*
 * Robolectric tests, with native graphics so drawing and path regions are real, of fluent
 * Drawable, Paint and Path extensions. Each apply-style call returns its receiver so calls chain,
 * and px sizes and dyes are resolved against a context. The drawable test draws into a bitmap to
 * check bounds and tint, the paint test reads back each property set inside the Paint builder
 * block, and the path test probes points through a Region.
 */
package org.melvovio.android.extensions

import android.content.pm.ActivityInfo
import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.utils.data.ActivityConfigFlag
import org.melvovio.android.utils.data.ViewStateType
import org.melvovio.android.utils.data.getter.Font
import org.melvovio.android.utils.data.getter.dye.toDye
import org.melvovio.android.utils.data.getter.px.asPx
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawablePaintPathTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun drawableSettersAndOpacityVariant() {
        // Bounds include the left and top edge but exclude right and bottom, so pixel (1, 2) gets
        // the blue tint and (30, 40) stays transparent.
        val drawable = ColorDrawable(Color.WHITE)
            .applyBounds(context, 1.asPx, 2.asPx, 30.asPx, 40.asPx)
            .applyTint(context, Color.BLUE.toDye())
            .applyChangingConfigurations(ActivityConfigFlag.LOCALE, ActivityConfigFlag.ORIENTATION)
            .applyState(ViewStateType.PRESSED)
        assertEquals(ActivityInfo.CONFIG_LOCALE or ActivityInfo.CONFIG_ORIENTATION, drawable.changingConfigurations)
        assertArrayEquals(intArrayOf(android.R.attr.state_pressed), drawable.state)
        val bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        assertEquals(Color.BLUE to Color.TRANSPARENT, bitmap.getPixel(1, 2) to bitmap.getPixel(30, 40))
        // Fractional edges are cut toward zero: 0.9, 1.5 and 9.9 become 0, 1 and 9.
        drawable.applyColorFilter(context, Color.RED.toDye(), PorterDuff.Mode.SRC_IN).setBounds(RectF(0.9f, 1.5f, 9.9f, 20f))
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.colorFilter)
        assertEquals(Rect(0, 1, 9, 20), drawable.bounds)

        // A fully transparent colour maps to TRANSPARENT, while PixelFormat.UNKNOWN has no variant
        // and throws.
        assertEquals(DrawableOpacityVariant.TRANSPARENT, ColorDrawable(0).opacityVariant)
        val unknown = object : ColorDrawable() {
            @Deprecated("") override fun getOpacity() = PixelFormat.UNKNOWN
        }
        assertThrows(IllegalArgumentException::class.java) { unknown.opacityVariant }
    }

    @Test
    fun paintFromFlagsDyeFontPxAndLayoutDirection() {
        // Of the flags touched in this block, only underline and fake bold remain at the end;
        // anti-alias and dither are gone.
        val paint = Paint {
            applyAntiAliasFlag()
            applyFlags(PaintFlag.DITHER, PaintFlag.UNDERLINE_TEXT)
            setFakeBoldTextFlag()
            setDitherFlag(add = false)
            setStrokeStyle()
            applyRoundStrokeCap().applyBevelStrokeJoin().applyDye(context, Color.GREEN.toDye())
            applyFont(context, Font.MONOSPACE).applyTextSize(context, 12.asPx)
            setStrokeWidth(context, 3.asPx)
            // Radius, offsets and colour go to the shadow layer; only the radius is read back.
            applyShadowInfo(radius = 2, dx = 1, dy = 1, shadowColor = Color.BLACK)
        }
        assertEquals(Paint.UNDERLINE_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG, paint.flags)
        assertEquals(listOf(Paint.Style.STROKE, Paint.Cap.ROUND, Paint.Join.BEVEL), listOf(paint.style, paint.strokeCap, paint.strokeJoin))
        assertEquals(Color.GREEN to Typeface.MONOSPACE, paint.color to paint.typeface)
        assertEquals(listOf(12f, 3f, 2f), listOf(paint.textSize, paint.strokeWidth, paint.shadowLayerRadius))
        // Start alignment follows the default locale: LEFT for left-to-right, RIGHT under Arabic;
        // the locale is process-wide, so it is restored afterwards.
        assertEquals(Paint.Align.LEFT, paint.applyStartTextAlign().textAlign)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        assertEquals(Paint.Align.RIGHT, paint.applyStartTextAlign().textAlign)
        Locale.setDefault(locale)
    }

    @Test
    fun pathShapesFillTheirBoundsWithRoundEdges() {
        // The region clips the path to a box larger than any shape here, then answers point
        // containment.
        fun Path.inside(x: Int, y: Int) = Region().apply { setPath(this@inside, Region(-99, -99, 199, 199)) }.contains(x, y)
        val sides = Path().apply { addRoundSidesRect(RectF(0f, 0f, 100f, 40f)) }
        // Round sides on a 100 by 40 rect give semicircle ends of radius 20: (3, 3) lies outside
        // the curve, while (2, 20) on the centre line and (50, 1) on the flat edge are inside.
        assertEquals(listOf(true, false, true), listOf(sides.inside(2, 20), sides.inside(3, 3), sides.inside(50, 1)))
        val corners = Path().apply { addRoundCornerRect(RectF(0f, 0f, 100f, 40f), 10) }
        // Corners of radius 10 exclude (1, 1) but keep (5, 5), which is about 7 from the corner
        // centre, and the straight edge at (1, 20).
        assertEquals(listOf(false, true, true), listOf(corners.inside(1, 1), corners.inside(5, 5), corners.inside(1, 20)))
        val circle = Path().apply { addCircle(RectF(0f, 0f, 100f, 40f)) }
        // The circle takes the shorter side, 40, as its diameter and is centred, so its bounds run
        // from 30 to 70.
        assertEquals(RectF(30f, 0f, 70f, 40f), RectF().also { circle.computeBounds(it, true) })
    }
}
