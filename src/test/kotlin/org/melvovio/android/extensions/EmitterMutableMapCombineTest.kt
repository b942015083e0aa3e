/*
 * Checks that the mutable map and combine forms hand observers the same instance on every
 * emission, mutated in place, while Emitter.combineMutable keeps emitting the result computed from
 * the first inputs. Deprecation warnings are suppressed for the whole file.
 */
@file:Suppress("DEPRECATION")

package org.melvovio.android.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

class EmitterMutableMapCombineTest {

    @Test
    fun mutableFormsShareOneInstanceAndValueFormsKeepTheFirstResult() {
        val numbers = ManualEmitter(1)
        val letters = ManualEmitter("a")
        val built = ArrayList<StringBuilder>()
        val combined = ArrayList<MutableList<Any>>()
        val first = ArrayList<String>()
        numbers.mapMutable(StringBuilder()) { append(it) }.observe { built += it }
        numbers.combineWithMutable(letters, ManualEmitter(true), mutableListOf<Any>()) { result, n, l, f ->
            result.clear()
            result.addAll(listOf(n, l, f))
        }.observe { combined += it }
        Emitter.combineMutable(numbers, letters) { n, l -> "$n$l" }.observe { first += it }

        numbers.value = 2
        letters.value = "b"

        assertEquals("12", built.last().toString())
        // assertSame shows a single StringBuilder reused throughout, so appending 1 and then 2
        // gives 12.
        assertSame(built.first(), built.last())
        assertEquals(listOf(2, "b", true), combined.last())
        assertSame(combined.first(), combined.last())
        // Three emissions, on attach and on each input change, all carry 1a, the value built from
        // the first inputs.
        assertEquals(listOf("1a", "1a", "1a"), first)
    }
}
