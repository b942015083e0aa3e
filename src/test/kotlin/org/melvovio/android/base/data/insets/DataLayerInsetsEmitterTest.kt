/*
 * Tests the integer Insets type and the emitters built on it, the mutable-result emitter adapters,
 * RTL placement by Direction, Px insets built from one, two or four values, and the Dye colour
 * factories. Several tests show that emitters hand the same result object to the observer on each
 * emission. An observer that keeps values therefore keeps one object, which changes under it.
 */
package org.melvovio.android.base.data.insets

import android.content.Context
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.edges.Edges
import org.melvovio.android.base.data.insets.typed.applyInsets
import org.melvovio.android.base.data.insets.typed.horizontalSum
import org.melvovio.android.base.data.insets.typed.uniqueInsets
import org.melvovio.android.base.extensions.combineWithMutable
import org.melvovio.android.base.extensions.mapMutable
import org.melvovio.android.base.extensions.mutateResult
import org.melvovio.android.base.utils.data.direction.Direction
import org.melvovio.android.base.utils.data.direction.apply
import org.melvovio.android.base.utils.data.getter.px.px
import org.melvovio.android.base.utils.data.getter.toDye.asDyeLightness
import org.melvovio.android.base.utils.data.getter.toDye.createARGB
import org.melvovio.android.base.utils.data.getter.toDye.createHSL
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.melvovio.android.base.utils.data.insets.Insets as PxInsets

@RunWith(RobolectricTestRunner::class)
class DataLayerInsetsEmitterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun insetsCombineSideBySideAndApplyToEdges() {
        // combine works side by side: (1 + 10, 2 + 10, 3 + 10, 4 + 10).
        val sum = Insets.combine(Insets(1, 2, 3, 4), Insets(10)) { a, b -> a + b }
        assertEquals(Insets(11, 12, 13, 14), sum)
        // Left plus right: 11 + 13 = 24.
        assertEquals(24, sum.horizontalSum)
        // The insets move each edge inward: left 0 + 11, top 0 + 12, right 100 - 13 = 87, bottom
        // 50 - 14 = 36.
        assertEquals(Edges(11, 12, 87, 36), Edges(0, 0, 100, 50).applyInsets(sum))
    }

    @Test
    fun uniqueInsetsDropsEqualValues() {
        val source = MutableEmitter<Insets<Int>>(Insets(1))
        val received = mutableListOf<Insets<Int>>()
        source.emitter.uniqueInsets().observe { received += Insets(it.left, it.top, it.right, it.bottom) }
        // Equal to the current Insets(1), so it is dropped; the list gets only the initial value
        // and the changed one.
        source.setValue(Insets(1))
        source.setValue(Insets(2, 1, 1, 1))
        assertEquals(listOf(Insets(1), Insets(2, 1, 1, 1)), received)
    }

    @Test
    fun insetsEmitterAppliedToEdgesReusesOneResult() {
        val insets = MutableEmitter<Insets<Int>>(Insets(5))
        val results = mutableListOf<Edges<Int>>()
        // The first result, from Insets(5), is Edges(5, 5, 15, 15).
        Edges(0, 0, 20, 20).applyInsets(insets.emitter).observe { results += it }
        insets.setValue(Insets(1))
        // Both entries are one object, updated in place, so results[0] now holds the latest edges
        // too.
        assertSame(results[0], results[1])
        assertEquals(Edges(1, 1, 19, 19), results[1])
    }

    @Test
    fun mutableAdaptersDeliverTheSameResultObject() {
        val first = MutableEmitter(1)
        val second = MutableEmitter("a")
        val builder = StringBuilder()
        val seen = mutableListOf<String>()
        // The result is cleared before appending, since the same builder comes back on every
        // emission.
        first.emitter.combineWithMutable(second.emitter, builder) { result, a, b ->
            result.setLength(0)
            result.append(b).append(a)
        }.observe { assertSame(builder, it); seen += it.toString() }
        first.setValue(2)
        // The initial values give "a1"; setting first to 2 gives "a2".
        assertEquals(listOf("a1", "a2"), seen)
        val list = mutableListOf<Int>()
        first.emitter.mapMutable(list) { add(it) }.observe { assertSame(list, it) }
        first.emitter.mutateResult(list) { add(it * 10) }.observe { }
        // While first holds 2, mapMutable appends 2 and mutateResult appends 2 * 10 to the same
        // list.
        assertEquals(listOf(2, 20), list)
    }

    /**
     * The ar qualifier gives an RTL layout direction, so start means the right side.
     */
    @Test
    @Config(qualifiers = "ar")
    fun directionPlacesChildMirroredInRtl() {
        val rect = Rect()
        // A 30 by 10 child in the area 0, 0, 100, 50: start is right in RTL, so left = 100 - 30 =
        // 70, and bottom gives top = 50 - 10 = 40.
        Direction.startBottom.apply(30, 10, 0, 0, 100, 50, rect)
        assertEquals(Rect(70, 40, 100, 50), rect)
        // transpose flips both axes: start becomes end and bottom becomes top.
        assertEquals(Direction.endTop, Direction.startBottom.transpose())
    }

    @Test
    fun pxInsetsFromOneTwoOrFourValues() {
        // horizontal fills start and end, and vertical fills top and bottom.
        val insets = PxInsets(horizontal = 4.px, vertical = 2.px)
        assertEquals(4f, insets.end(context))
        assertEquals(2f, insets.bottom(context))
        assertEquals(7f, PxInsets(7.px).top(context))
        // A side that is not named defaults to 0.
        assertEquals(0f, PxInsets(top = 1.px).start(context))
    }

    @Test
    fun dyeFactoriesResolveTheirColour() {
        assertEquals(0x80010203.toInt(), Dye.createARGB(0x80, 1, 2, 3)(context))
        // One byte of lightness becomes an opaque grey with that byte in each of red, green and
        // blue.
        assertEquals(0xFF808080.toInt(), 0x80.asDyeLightness(context))
        assertEquals(0xFFFF0000.toInt(), Dye.createHSL(0f, 1f, 0.5f)(context))
    }

}
