package org.melvovio.android.extensions.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.extensions.view.base.ViewSystemUiVisibilityFlag
import org.melvovio.android.extensions.view.base.applyGone
import org.melvovio.android.extensions.view.base.applyLayerTypeSoftware
import org.melvovio.android.extensions.view.base.applyLayoutDirectionRTL
import org.melvovio.android.extensions.view.base.applyOnClickListener
import org.melvovio.android.extensions.view.base.applyPadding
import org.melvovio.android.extensions.view.base.applyStart
import org.melvovio.android.extensions.view.base.paddingInsets
import org.melvovio.android.extensions.view.base.applySystemUiVisibility
import org.melvovio.android.extensions.view.base.applyVisibleOrInvisible
import org.melvovio.android.extensions.view.base.isGone
import org.melvovio.android.extensions.view.base.isInvisible
import org.melvovio.android.extensions.view.group.children.column
import org.melvovio.android.extensions.view.group.children.frame
import org.melvovio.android.extensions.view.group.children.image
import org.melvovio.android.extensions.view.group.children.nestedScroll
import org.melvovio.android.extensions.view.group.children.recycler
import org.melvovio.android.extensions.view.group.children.row
import org.melvovio.android.extensions.view.group.children.scroll
import org.melvovio.android.extensions.view.group.children.text
import org.melvovio.android.extensions.view.group.children
import org.melvovio.android.extensions.view.group.frame.applyMeasureAllChildren
import org.melvovio.android.extensions.view.group.linear.LinearLayoutShowDividersFlag
import org.melvovio.android.extensions.view.group.linear.applyShowDividers
import org.melvovio.android.extensions.view.scroll.applyFillViewport
import org.melvovio.android.extensions.view.scroll.applySmoothScrollingEnabled
import org.melvovio.android.extensions.view.group.linear.applyGravity
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.getter.px.pxInt
import org.melvovio.android.utils.data.insets.Insets
import java.util.Locale
import android.view.Gravity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewFluentBuildingTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewSettersChainOnTheSameView() {
        val clicked = mutableListOf<View>()
        val view = View(context)
            .applyGone()
            .applyLayerTypeSoftware(null)
            .applyLayoutDirectionRTL()
            .applySystemUiVisibility(ViewSystemUiVisibilityFlag.FULLSCREEN, ViewSystemUiVisibilityFlag.HIDE_NAVIGATION)
            .applyOnClickListener { clicked += it }
        assertTrue(view.isGone)
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.layerType)
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.rawLayoutDirection)
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, view.systemUiVisibility)
        view.performClick()
        assertEquals(listOf(view), clicked)
        assertTrue(view.applyVisibleOrInvisible(false).isInvisible)
    }

    @Test
    fun childrenAreBuiltWithTheParentContextConfiguredAndAdded() {
        val root = FrameLayout(context)
        val column = root.column {
            text { setText("title") }
            row { image { } }
            applyShowDividers(LinearLayoutShowDividersFlag.BEGINNING, LinearLayoutShowDividersFlag.END)
        }
        val frame = root.frame { applyMeasureAllChildren() }
        root.scroll { applyFillViewport() }
        root.nestedScroll { applySmoothScrollingEnabled(false) }
        root.recycler { }

        assertEquals(
            listOf(LinearLayout::class, FrameLayout::class, ScrollView::class, NestedScrollView::class, RecyclerView::class),
            root.children.map { it::class },
        )
        assertSame(context, column.context)
        assertEquals(LinearLayout.VERTICAL, column.orientation)
        assertEquals(LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END, column.showDividers)
        assertEquals("title", (column.getChildAt(0) as TextView).text.toString())
        val row = column.getChildAt(1) as LinearLayout
        assertEquals(LinearLayout.HORIZONTAL, row.orientation)
        assertTrue(row.getChildAt(0) is ImageView)
        assertTrue(frame.measureAllChildren)
        assertTrue((root.getChildAt(2) as ScrollView).isFillViewport)
        assertFalse((root.getChildAt(3) as NestedScrollView).isSmoothScrollingEnabled)
    }

    @Test
    fun paddingAndGeometryPutStartAndEndByLayoutDirection() {
        val view = View(context).applyPadding(start = 1.asPx, top = 2.asPx, end = 3.asPx, bottom = 4.asPx)
        assertEquals(listOf(1, 2, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        assertEquals(3, view.paddingInsets.end.pxInt(context))
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            view.applyPadding(Insets(start = 5.asPx, top = 6.asPx, end = 7.asPx, bottom = 8.asPx))
            assertEquals(listOf(7, 6, 5, 8), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
            view.layout(0, 0, 100, 100)
            assertEquals(0 to 40, view.applyStart(40.asPx).left to view.right)
        } finally {
            Locale.setDefault(locale)
        }
        val row = LinearLayout(context).applyGravity(Direction.endBottom)
        assertEquals(Gravity.END or Gravity.BOTTOM, row.gravity)
    }
}
