package org.melvovio.android.base.extensions.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.view.scroll.recycle.createRecyclerScrolledStateEmitters
import org.melvovio.android.base.extensions.view.scroll.recycle.isRecycleViewScrolledToBottom
import org.melvovio.android.base.extensions.view.scroll.recycle.isRecycleViewScrolledToTop
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerScrollBaseTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun list(count: Int) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, 200)
    }

    @Test
    fun scrolledStateFollowsScrolling() {
        val recyclerView = list(20)
        val awayFromTop = mutableListOf<Boolean>()
        recyclerView.createRecyclerScrolledStateEmitters().isScrolledToTop.observe { awayFromTop += it }
        assertTrue(recyclerView.isRecycleViewScrolledToBottom)
        recyclerView.scrollBy(0, 120)
        recyclerView.scrollBy(0, 10)
        recyclerView.scrollBy(0, -130)
        assertEquals(listOf(false, true, false), awayFromTop)
        assertFalse(recyclerView.isRecycleViewScrolledToTop)
    }

    @Test
    fun shortOrEmptyListIsNeverScrolled() {
        assertFalse(list(2).isRecycleViewScrolledToBottom)
        assertFalse(list(0).isRecycleViewScrolledToTop)
    }

}
