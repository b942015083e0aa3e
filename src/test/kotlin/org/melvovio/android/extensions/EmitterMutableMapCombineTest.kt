@file:Suppress("DEPRECATION")

package org.melvovio.android.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

class EmitterMutableMapCombineTest {

    @Test
    fun mutableFormsEmitOneSharedInstanceMutatedByEachValue() {
        val numbers = ManualEmitter(1)
        val letters = ManualEmitter("a")
        val flags = ManualEmitter(true)
        val mapped = ArrayList<StringBuilder>()
        val combined = ArrayList<MutableList<Any>>()
        numbers.mapMutable(StringBuilder()) { append(it) }.observe { mapped += it }
        numbers.combineWithMutable(letters, flags, mutableListOf<Any>()) { result, n, l, f ->
            result.clear()
            result.addAll(listOf(n, l, f))
        }.observe { combined += it }

        numbers.value = 2
        letters.value = "b"

        assertEquals("12", mapped.last().toString())
        assertSame(mapped.first(), mapped.last())
        assertEquals(listOf(2, "b", true), combined.last())
        assertSame(combined.first(), combined.last())
    }

    @Test
    fun valueToResultFormsKeepTheFirstResult() {
        val numbers = ManualEmitter(1)
        val letters = ManualEmitter("a")
        val mapped = ArrayList<String>()
        val combined = ArrayList<String>()
        numbers.mapMutable { "n$it" }.observe { mapped += it }
        Emitter.combineMutable(numbers, letters) { n, l -> "$n$l" }.observe { combined += it }

        numbers.value = 2
        letters.value = "b"

        assertEquals(listOf("n1", "n1"), mapped)
        assertEquals(listOf("1a", "1a", "1a"), combined)
    }
}
