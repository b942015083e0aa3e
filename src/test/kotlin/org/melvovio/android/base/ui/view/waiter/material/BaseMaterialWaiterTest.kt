/*
 * Checks that materialWaiter adds a waiter view as the first child of its parent, starts it
 * hidden, and measures it from the size params. The radius and colours come from the params, and
 * the measured size is checked with an unbounded width and a height capped at 100.
 */
package org.melvovio.android.base.ui.view.waiter.material

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.getter.px.px
import org.melvovio.android.base.ui.view.waiter.material.params.*
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseMaterialWaiterTest {

    @Test
    fun addedHiddenAndSizedFromItsParams() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        // Adds the waiter to root and returns it.
        val waiter = root.materialWaiter(
            visibility = MutableEmitter(true).emitter,
            color = MaterialWaiterColor(foreground = { Color.RED }, background = { Color.TRANSPARENT }),
            size = MaterialWaiterSize(radius = 20.px),
        )
        assertSame(waiter, root.getChildAt(0))
        // Hidden until a window shows it and the fade begins.
        assertEquals(View.GONE, waiter.visibility)
        // Width is unbounded and height is at most 100, so the size must come from the params
        // alone.
        waiter.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST))
        // Diameter 40 + line width 4 + 2.
        assertEquals(46, waiter.measuredWidth)
        // Square: the height equals the width.
        assertEquals(46, waiter.measuredHeight)
    }

}
