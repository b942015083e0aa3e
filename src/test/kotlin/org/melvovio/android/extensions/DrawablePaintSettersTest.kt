package org.melvovio.android.extensions

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
class DrawablePaintSettersTest {

    private val context = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun drawableSettersConfigureTheSameDrawable() {
        val drawable = ColorDrawable(Color.WHITE)
            .applyBounds(context, 1.asPx, 2.asPx, 30.asPx, 40.asPx)
            .applyTint(context, Color.BLUE.toDye())
            .applyChangingConfigurations(ActivityConfigFlag.LOCALE, ActivityConfigFlag.ORIENTATION)
            .applyState(ViewStateType.PRESSED, ViewStateType.ENABLED)
        assertEquals(Rect(1, 2, 30, 40), drawable.bounds)
        assertEquals(ActivityInfo.CONFIG_LOCALE or ActivityInfo.CONFIG_ORIENTATION, drawable.changingConfigurations)
        assertEquals(listOf(android.R.attr.state_pressed, android.R.attr.state_enabled), drawable.state.toList())
        val bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(45, 45))

        drawable.applyColorFilter(context, Color.RED.toDye(), PorterDuff.Mode.SRC_IN)
        assertEquals(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.colorFilter)
        drawable.setBounds(RectF(0.9f, 1.5f, 10.99f, 20f))
        assertEquals(Rect(0, 1, 10, 20), drawable.bounds)
    }

    @Test
    fun opacityVariantFollowsOpacityAndThrowsForUnknown() {
        assertEquals(DrawableOpacityVariant.OPAQUE, ColorDrawable(Color.RED).opacityVariant)
        assertEquals(DrawableOpacityVariant.TRANSPARENT, ColorDrawable(Color.TRANSPARENT).opacityVariant)
        val unknown = object : Drawable() {
            override fun draw(canvas: Canvas) {}
            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: ColorFilter?) {}
            @Deprecated("platform") override fun getOpacity() = PixelFormat.UNKNOWN
        }
        assertThrows(IllegalArgumentException::class.java) { unknown.opacityVariant }
    }

    @Test
    fun paintIsConfiguredFromFlagsDyeFontAndPx() {
        val paint = Paint {
            applyAntiAliasFlag()
            applyFlags(PaintFlag.DITHER, PaintFlag.UNDERLINE_TEXT)
            setFakeBoldTextFlag()
            setDitherFlag(add = false)
            setStrokeStyle()
            applyRoundStrokeCap().applyBevelStrokeJoin()
            applyDye(context, Color.GREEN.toDye())
            applyFont(context, Font.MONOSPACE)
            applyTextSize(context, 12.asPx)
            setStrokeWidth(context, 3.asPx)
            applyShadowInfo(radius = 2, dx = 1, dy = 1, shadowColor = Color.BLACK)
            applyStartTextAlign()
        }
        assertEquals(Paint.UNDERLINE_TEXT_FLAG or Paint.FAKE_BOLD_TEXT_FLAG, paint.flags)
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(Paint.Cap.ROUND to Paint.Join.BEVEL, paint.strokeCap to paint.strokeJoin)
        assertEquals(Color.GREEN, paint.color)
        assertEquals(Typeface.MONOSPACE, paint.typeface)
        assertEquals(12f to 3f, paint.textSize to paint.strokeWidth)
        assertEquals(2f, paint.shadowLayerRadius)
        assertEquals(Paint.Align.LEFT, paint.textAlign)

        Locale.setDefault(Locale("ar"))
        assertEquals(Paint.Align.RIGHT, paint.applyStartTextAlign().textAlign)
        paint.setEndTextAlign()
        assertEquals(Paint.Align.LEFT, paint.textAlign)
    }
}
