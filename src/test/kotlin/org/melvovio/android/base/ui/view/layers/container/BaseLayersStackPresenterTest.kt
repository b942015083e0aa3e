/*
 * Drives a LayersStack through push, go-back and clear and checks the layer list, the sizes its
 * observer sees and the order of create and destroy calls. Each layer decides through handleGoBack
 * whether it takes the back press itself. A last test checks that an OffsetTask takes its duration
 * from its transaction info.
 */
package org.melvovio.android.base.ui.view.layers.container

import android.content.Context
import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.melvovio.android.base.ui.view.layers.Layer
import org.melvovio.android.base.ui.view.presenter.transaction.*
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection
import org.melvovio.base.data.Time

class BaseLayersStackPresenterTest {

    /**
     * Logs its create and destroy calls into a shared list, and consumesBack sets what
     * handleGoBack returns.
     */
    private class Screen(val name: String, val log: MutableList<String>, val consumesBack: Boolean = false) : Layer {
        override fun createView(context: Context): View = View(context)
        override fun onCreate() { log += "create $name" }
        override fun onDestroy() { log += "destroy $name" }
        override fun handleGoBack(): Boolean = consumesBack
    }

    @Test
    fun pushPopAndGoBackKeepTheBottomLayer() {
        val log = ArrayList<String>()
        val stack = LayersStack<Screen>()
        val sizes = ArrayList<Int>()
        // The first recorded size is 0, so the observer gets the current state right away and then
        // one size for each change.
        stack.observe { sizes += it.size }
        stack.push(Screen("a", log))
        stack.push(Screen("b", log, consumesBack = true))
        // b takes the back press itself, so it returns true and nothing is popped.
        assertTrue(stack.handleGoBack())
        assertEquals(2, stack.layers.size)
        stack.push(Screen("c", log))
        // c does not take it, so the stack pops c and still returns true.
        assertTrue(stack.handleGoBack())
        stack.push(Screen("d", log), clearStack = true)
        assertFalse(stack.canPop())
        // With one layer left, go-back neither pops nor reports handled, so the bottom layer
        // stays.
        assertFalse(stack.handleGoBack())
        assertEquals(listOf("d"), stack.layers.map { it.name })
        // Trace: 0 at start, 1, 2 and 3 for pushes, 2 after popping c, and a single 1 for the
        // clearing push of d.
        assertEquals(listOf(0, 1, 2, 3, 2, 1), sizes)
        // A clearing push destroys the remaining layers from the top down before creating the new
        // one.
        assertEquals(listOf("create a", "create b", "create c", "destroy c", "destroy b", "destroy a", "create d"), log)
    }

    @Test
    fun offsetTaskLastsAsLongAsItsTransaction() {
        // A Time of 250 gives a task duration of 250L.
        val task = OffsetTask(EmergenceDirection.values().first(), TransactionInfo(duration = Time(250)))
        assertEquals(250L, task.duration)
    }

}
