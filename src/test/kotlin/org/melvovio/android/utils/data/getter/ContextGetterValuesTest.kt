/*
 * Exercises the context-resolved getters: dyes, sizes, texts, fonts and pictures are built once
 * and resolved by invoking them with a Context. The tests check both the resolved values and when
 * cached results are recomputed. ScaleManager.scale is shared global state that several tests
 * change, so the After hook sets it back to 1 before the next test. Expected sizes come from the
 * Robolectric display metrics, not fixed numbers, so they follow whatever density the test device
 * reports.
 */
package org.melvovio.android.utils.data.getter

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.graphics.Typeface
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.drawable.ScaledDrawable
import org.melvovio.android.utils.ScaleManager
import org.melvovio.android.utils.ScreenManager
import org.melvovio.android.utils.ThemeManager
import org.melvovio.android.utils.color.material.*
import org.melvovio.android.utils.data.getter.dye.*
import org.melvovio.android.utils.data.getter.dye.material.MaterialDye
import org.melvovio.android.utils.data.getter.picture.create
import org.melvovio.android.utils.data.getter.px.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextGetterValuesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val metrics = context.resources.displayMetrics

    @After
    fun resetScale() {
        ScaleManager.scale = 1f
    }

    @Test
    fun cachedValuesRecomputeOnScaleAndThemeChanges() {
        ScaleManager.scale = 1f
        var calls = 0
        // The lambda counts its own evaluations; calls staying at 1 after two resolves shows the
        // second one came from cache.
        val dye = Dye { calls++; Color.RED }
        dye(context)
        dye(context)
        assertEquals(1, calls)
        var themeChanges = 0
        val detach = ThemeManager.themeWasChangedEmitter.observe { themeChanges++ }
        // A theme change is expected to drop the cached color, so the next resolve runs the lambda
        // again and calls reaches 2.
        ThemeManager.notifyThemeChanged()
        detach()
        assertEquals(Color.RED, dye(context))
        assertEquals(2, calls)
        assertEquals(1, themeChanges)
        val size = 10.asDp
        assertEquals(10 * metrics.density, size(context), 0.01f)
        // Doubling the scale doubles a dp size, while the plain px value checked next stays 7,
        // unaffected by density or scale.
        ScaleManager.scale = 2f
        assertEquals(20 * metrics.density, size(context), 0.01f)
        assertEquals(7f, 7.asPx(context))
    }

    @Test
    fun dyesResolveAndTransformChannels() {
        assertEquals(0x80FF0000.toInt(), Dye.createARGB(0x80, 255, 0, 0)(context))
        // Color.BLUE has full alpha; halving gives 0x7F because 255 * 0.5 = 127.5 is truncated,
        // and the same truncation gives 127 for the black-to-white midpoint below.
        assertEquals(0x7F0000FF, Color.BLUE.toDye().applyAlpha(0.5f)(context))
        assertEquals(Color.rgb(127, 127, 127), Dye.black.shiftTo(Dye.white, 0.5f)(context))
        assertEquals(Color.parseColor("#1976d2"), Dye.material.blue.v700(context))
    }

    @Test
    fun pxConvertsUnitsAndComputes() {
        assertEquals(16 * metrics.density, dp(16)(context), 0.01f)
        assertEquals(2 * metrics.scaledDensity, sp(2)(context), 0.01f)
        assertEquals(metrics.xdpi, inch(1)(context), 0.01f)
        // 72 points and 25.4 millimetres each make one inch, so all three lines expect xdpi
        // pixels.
        assertEquals(metrics.xdpi, pt(72)(context), 0.01f)
        assertEquals(metrics.xdpi, mm(25.4)(context), 0.01f)
        assertEquals(8f, dp(8).dp(context), 0.01f)
        // The composed expression is evaluated only when invoked: (10 + 4 - 2) * 2 / 4 = 6.
        assertEquals(6f, ((10.asPx + 4.asPx - 2.asPx) * 2 / 4)(context))
        assertEquals(5f, 9.asPx.coerceIn(1.asPx, 5.asPx)(context))
        assertEquals(metrics.widthPixels / 2f, 0.5.asScreenWidthPercentage(context), 0.01f)
        assertEquals(metrics.heightPixels.toFloat(), ScreenManager.height(context))
    }

    @Test
    fun textAndFontResolvePerContext() {
        val text = Text(android.R.string.ok) + " " + Text("a") + 1
        assertEquals("OK a1", text(context))
        assertEquals("AB", Text(Text("a"), "b".toText()).toUpperCase()(context))
        assertSame(Typeface.DEFAULT_BOLD, Font.DEFAULT_BOLD(context))
    }

    @Test
    fun picturesResolveScaledDrawables() {
        val width = context.getDrawable(android.R.drawable.star_on)!!.intrinsicWidth
        ScaleManager.scale = 2f
        // The width was measured at scale 1, before the scale change, so at scale 2 the resolved
        // picture is expected to be twice as wide.
        assertEquals(width * 2, Picture(android.R.drawable.star_on)(context).intrinsicWidth)
        assertEquals(Color.RED, (Color.RED.toDye().toPicture()(context) as ColorDrawable).color)
        // A context that is also a ScaleFactorProvider supplies its own factor of 3, which the
        // created picture uses instead of the global scale of 2 set above.
        val provider = object : ContextWrapper(context), ScaleFactorProvider {
            override val scaleFactor = 3f
        }
        val created = Picture.create { it.getDrawable(android.R.drawable.star_on)!! }
        assertEquals(width * 3, created(provider).intrinsicWidth)
        // No intrinsic size stays no intrinsic size at any scale.
        assertEquals(-1, ScaledDrawable(ColorDrawable(Color.RED), 0.5f).intrinsicWidth)
    }

    @Test
    fun materialPaletteListsEveryHue() {
        // The palette has 19 hues; brown has no A100 accent, so that lookup gives null.
        assertEquals(19, MaterialColor.values.size)
        assertEquals(Color.parseColor("#f44336"), MaterialColor.red.values[MaterialLightness.V500])
        assertEquals(null, MaterialColor.brown.values[MaterialLightness.A100])
        assertEquals(Color.parseColor("#263238"), MaterialDye.get(MaterialHue.BlueGrey).v900(context))
    }

}
