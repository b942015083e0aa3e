/*
 * Tests context getters, which are functions from a Context to a value. The cached combinators
 * (map, combine and the lambda classes) compute from the first context they are called with and
 * return that value for every later context. A computation that throws leaves nothing stored. The
 * tone transforms and Px arithmetic, by contrast, run their sources again on each call. The two
 * contexts below differ only by identity, so a cached result shows which context produced it.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.coerceIn
import org.melvovio.android.base.data.getter.px.dp
import org.melvovio.android.base.data.getter.px.max
import org.melvovio.android.base.data.getter.px.minus
import org.melvovio.android.base.data.getter.px.plus
import org.melvovio.android.base.data.getter.px.px
import org.melvovio.android.base.data.getter.px.times
import org.melvovio.android.base.data.getter.px.unaryMinus
import org.melvovio.android.base.data.getter.tone.clearBlue
import org.melvovio.android.base.data.getter.tone.mapRed
import org.melvovio.android.base.data.getter.tone.replaceAlpha
import org.melvovio.android.base.data.getter.tone.shiftTo
import org.melvovio.android.base.extensions.color.argb
import org.melvovio.android.base.extensions.color.hsl
import org.melvovio.android.base.extensions.color.rgb
import org.melvovio.android.base.extensions.color.scaleAlpha
import org.melvovio.android.base.utils.data.getter.tone.ToneMapMapRedContextGetter
import org.melvovio.base.data.possible.lateinit.LateinitSync
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataLayerGetterTest {

    private val first: Context = RuntimeEnvironment.getApplication()
    /**
     * A wrapper around the application, so `===` against first is false even though both reach the
     * same resources; the source getters below return different values for the two.
     */
    private val second: Context = ContextWrapper(first)

    @Test
    fun cachedGettersComputeOnceFromTheFirstContext() {
        var calls = 0
        // Returns 10 for first and 20 for any other context; calls counts how often the source
        // itself runs.
        val source: ContextGetter<Int> = { context -> calls++; if (context === first) 10 else 20 }
        val mapped = source.map { it * 2 }
        assertEquals(20, mapped(first))
        // Recomputing for second would give 40; getting 20 with calls still at 1 shows that map
        // kept the value from first.
        assertEquals(20, mapped(second))
        assertEquals(1, calls)
        val combined = source.combine({ 5 }) { a, b -> a + b }
        // Called first with second: 20 + 5 = 25. The following call with first still gives 25, not
        // 10 + 5 = 15.
        assertEquals(25, combined(second))
        assertEquals(25, combined(first))
        assertTrue(source.compare({ 20 })(second))
        // The overload taking a context evaluates the source at first, where 10 differs from 20.
        assertFalse(source.compare(first, { 20 }))
    }

    @Test
    fun failedComputationCachesNothing() {
        var fail = true
        val getter = CachedContextGetter { _ -> if (fail) throw IllegalStateException() else 7 }
        // The exception is swallowed here; if it had been stored, the next call would fail again
        // instead of returning 7.
        runCatching { getter(first) }
        fail = false
        assertEquals(7, getter(first))
    }

    @Test
    fun lambdaClassesStoreTheirFirstValue() {
        val mapFull = MapFullCached1<Int, String>(LateinitSync(), { if (it === first) 1 else 2 }) { _, v -> "v$v" }
        // second is the first context seen, so its 2 is mapped to "v2", and that value is kept for
        // first too.
        assertEquals("v2", mapFull(second))
        assertEquals("v2", mapFull(first))
        val red = ToneMapMapRedContextGetter(LateinitSync(), { 0xFF102030.toInt() }) { it + 1 }
        // Only the red byte changes: 0x10 + 1 = 0x11.
        assertEquals(0xFF112030.toInt(), red(first))
    }

    @Test
    fun toneTransformsChangeOneChannel() {
        val tone: (Context) -> Int = { 0xFF804020.toInt() }
        assertEquals(0x80804020.toInt(), tone.replaceAlpha(0x80)(first))
        assertEquals(0xFF004020.toInt(), tone.mapRed { 0 }(first))
        assertEquals(0xFF804000.toInt(), tone.clearBlue()(first))
        // Halfway to opaque black halves each colour channel (0x80 to 0x40, 0x40 to 0x20, 0x20 to
        // 0x10), while alpha stays 0xFF because both ends have it.
        assertEquals(0xFF402010.toInt(), tone.shiftTo({ 0xFF000000.toInt() }, 0.5f)(first))
    }

    @Test
    fun pxArithmeticIsEvaluatedOnEveryCall() {
        var base = 10f
        val size = Px { base }
        val result = (size + 5.px) * 2 - 4.px
        // (10 + 5) * 2 - 4 = 26.
        assertEquals(26f, result(first))
        base = 0f
        // With base now 0: (0 + 5) * 2 - 4 = 6, so the expression reads base again rather than
        // holding 26.
        assertEquals(6f, result(first))
        assertEquals(-3f, (-(3.px))(first))
        assertEquals(8f, 20.px.coerceIn(2.px, 8.px)(first))
        assertEquals(9f, Px.max(9.px, 4.px)(first))
        val density = first.resources.displayMetrics.density
        // dp multiplies by the context's display density, so the check holds for whatever density
        // Robolectric reports.
        assertEquals(16 * density, 16.dp(first))
    }

    @Test
    fun colourIntsFromChannelsAndHsl() {
        assertEquals(0xFFFF0000.toInt(), hsl(0f, 1f, 0.5f))
        assertEquals(0xFF0000FF.toInt(), hsl(2f / 3f, 1f, 0.5f))
        assertEquals(0xFF0000FF.toInt(), rgb(0f, 0f, 1f))
        // Alpha 0.5 * 255 = 127.5 ends as 0x7F, so the fraction is truncated, not rounded to 0x80.
        assertEquals(0x7F00FF00, argb(0.5f, 0f, 1f, 0f))
        assertEquals(0x3F000000, 0x7F000000.scaleAlpha(0.5))
        // 0x7F * 0.5 = 63.5 becomes 0x3F, and 0x7F * 3 = 381 is clamped to 0xFF.
        assertEquals(0xFF000000.toInt(), 0x7F000000.scaleAlpha(3))
    }

}
