/*
 * Checks LayersStack without any views. push and pop call each layer's onCreate and onDestroy, and
 * observers get every new list. Going back pops the top layer unless only one layer is left or the
 * top layer handles back itself. TestLayer records its lifecycle calls and fails if asked for a
 * view.
 */
package org.melvovio.android.ui.view.layers.container

import android.content.*
import android.view.*
import org.junit.*
import org.junit.Assert.*
import org.melvovio.android.ui.view.layers.*

class LayersStackBackNavigationTest {

    // handlesBack is the answer the layer gives when the stack asks it to go back.
    private class TestLayer(val handlesBack: Boolean = false) : Layer {
        val events = ArrayList<String>()
        override fun createView(context: Context): View = error("not shown")
        override fun onCreate() { events += "create" }
        override fun onDestroy() { events += "destroy" }
        override fun handleGoBack(): Boolean = handlesBack
    }

    @Test
    fun pushPopAndGoBackKeepTheBottomLayer() {
        val stack = LayersStack<TestLayer>()
        val emitted = ArrayList<List<TestLayer>>()
        // toList stores a snapshot of each emission, so emitted.last() is the latest list.
        stack.observe { emitted += it.toList() }
        val bottom = TestLayer()
        val top = TestLayer()
        stack.push(bottom)
        stack.push(top)
        assertEquals(listOf(bottom, top), emitted.last())
        assertTrue(stack.canPop())
        // top does not handle back itself, so going back pops it. That destroys it and emits a
        // list holding only bottom.
        assertTrue(stack.handleGoBack())
        assertEquals(listOf("create", "destroy"), top.events)
        assertEquals(listOf(bottom), emitted.last())
        assertFalse(stack.canPop())
        // With a single layer left, going back and pop both report false, and nothing is removed.
        assertFalse(stack.handleGoBack())
        assertFalse(stack.pop())
    }

    @Test
    fun handledBackKeepsTheTopAndClearStackDestroysTheOld() {
        val stack = LayersStack<TestLayer>()
        val first = TestLayer()
        stack.push(first)
        val top = TestLayer(handlesBack = true)
        // clearStack destroys the layers already on the stack before top is added.
        stack.push(top, clearStack = true)
        assertEquals(listOf("create", "destroy"), first.events)
        stack.push(TestLayer())
        // This pops the extra plain layer again, leaving top on the stack.
        stack.pop()
        // top handles back itself, so going back returns true and the stack is left unchanged.
        assertTrue(stack.handleGoBack())
        assertEquals(listOf(top), stack.layers)
    }

}
