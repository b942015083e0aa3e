package org.melvovio.android.base.extensions.view

import android.graphics.Color
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.view.base.edgesOld.setEdgesOldColor
import org.melvovio.android.base.extensions.view.base.edgesOld.setEdgesOldTone
import org.melvovio.android.base.extensions.view.group.recycle.horizontalLinearLayoutManager
import org.melvovio.android.base.extensions.view.group.recycle.layoutManager
import org.melvovio.android.base.extensions.view.group.recycle.verticalLinearLayoutManager
import org.melvovio.android.base.extensions.view.scroll.view.createIsScrolledToBottomEmitter
import org.melvovio.android.base.extensions.view.scroll.view.createIsScrolledToTopEmitter
import org.melvovio.android.base.extensions.view.scroll.view.createOnScrolledNotifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class ScrollHelpersBaseTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun edgeGlowColourIsSetOnBothScrollViews() {
        val vertical = ScrollView(context).apply { setEdgesOldColor(Color.RED) }
        val horizontal = HorizontalScrollView(context).apply { setEdgesOldTone { Color.GREEN } }
        assertEquals(Color.RED, vertical.topEdgeEffectColor)
        assertEquals(Color.RED, vertical.bottomEdgeEffectColor)
        assertEquals(Color.GREEN, horizontal.leftEdgeEffectColor)
        assertEquals(Color.GREEN, horizontal.rightEdgeEffectColor)
    }

    @Test
    fun scrollEmittersReportEdgesAfterEachScroll() {
        val scrollView = ScrollView(context).apply {
            addView(View(context).apply { minimumHeight = 1000 }, 100, 1000)
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 100)
        }
        val onScrolled = scrollView.createOnScrolledNotifier()
        val atTop = mutableListOf<Boolean>()
        val atBottom = mutableListOf<Boolean>()
        scrollView.createIsScrolledToTopEmitter(onScrolled).observe { atTop += it }
        scrollView.createIsScrolledToBottomEmitter(onScrolled).observe { atBottom += it }
        scrollView.scrollTo(0, 900)
        scrollView.scrollTo(0, 0)
        assertEquals(listOf(false, true), atTop)
        assertEquals(listOf(true, false), atBottom)
    }

    @Test
    fun layoutManagerIsConfiguredInstalledAndTyped() {
        val recyclerView = RecyclerView(context)
        val manager = recyclerView.layoutManager(LinearLayoutManager(context)) {
            orientation = RecyclerView.HORIZONTAL
        }
        assertSame(manager, recyclerView.layoutManager)
        assertSame(manager, recyclerView.horizontalLinearLayoutManager)
        assertNull(recyclerView.verticalLinearLayoutManager)
    }

}
