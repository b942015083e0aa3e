package org.melvovio.android.extensions.view.scroll

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.extensions.view.scroll.recycle.createOnRecyclerViewScrolledEmitter
import org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToTopEmitter
import org.melvovio.android.extensions.view.scroll.recycle.isRecycleViewScrolledToBottom
import org.melvovio.android.extensions.view.scroll.recycle.isRecycleViewScrolledToStart
import org.melvovio.android.extensions.view.scroll.recycle.isRecycleViewScrolledToTop
import org.melvovio.android.extensions.view.scroll.view.createIsScrolledToTopEmitter
import org.melvovio.android.extensions.view.scroll.view.createOnScrolledEmitter
import org.melvovio.android.extensions.view.scroll.view.isScrolledToBottom
import org.melvovio.android.extensions.view.scroll.view.isScrolledToTop
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollPositionEmittersTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun View.layoutAt(width: Int, height: Int) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun viewScrollQueriesAndDistinctEmitterValues() {
        val scroll = ScrollView(context)
        scroll.addView(View(context).apply { minimumHeight = 1000 })
        scroll.layoutAt(100, 100)
        val movedFromTop = mutableListOf<Boolean>()
        scroll.createIsScrolledToTopEmitter(scroll.createOnScrolledEmitter()).attach { movedFromTop += it }
        assertFalse(scroll.isScrolledToTop)
        assertTrue(scroll.isScrolledToBottom)

        scroll.scrollTo(0, 100)
        scroll.scrollTo(0, 200)
        scroll.scrollTo(0, 900)
        assertFalse(scroll.isScrolledToBottom)
        scroll.scrollTo(0, 0)
        assertEquals(listOf(false, true, false), movedFromTop)
    }

    @Test
    fun recyclerScrollQueriesFollowTheFirstAndLastItems() {
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 50) }) {}
        }
        recycler.layoutAt(100, 120)
        val movedFromTop = mutableListOf<Boolean>()
        recycler.createRecycleViewIsScrolledToTopEmitter(recycler.createOnRecyclerViewScrolledEmitter()).attach { movedFromTop += it }
        assertFalse(recycler.isRecycleViewScrolledToTop)
        assertTrue(recycler.isRecycleViewScrolledToBottom)
        assertFalse(recycler.isRecycleViewScrolledToStart)

        recycler.scrollBy(0, 30)
        assertTrue(recycler.isRecycleViewScrolledToTop)
        assertEquals(listOf(false, true), movedFromTop)
    }
}
