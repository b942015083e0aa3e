/*
 * Checks three RecyclerView adapter setups fed by ManualEmitter values. ListerAdapter.plain uses a
 * notifier that replaces every row. variousAdapter uses a notifier built from diff. Padding items
 * take their heights from emitters around a content row. rows lays the list out at a fixed size
 * and reads its children in order. With no item animator, removed rows are not kept for animation,
 * so the children match the list after each layout.
 */
package org.melvovio.android.ui.view.lister.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.utils.view.recycler.adapter.content.StaticAdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.EmitterAdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.android.ui.view.lister.adapter.content.emitter.EmitterListerContent
import org.melvovio.android.ui.view.lister.adapter.various.ListerItemViewFabric
import org.melvovio.android.utils.view.recycler.adapter.content.emitter.notifier.diff
import org.melvovio.android.utils.view.recycler.adapter.various.ViewFabric
import org.melvovio.android.utils.view.recycler.adapter.various.variousAdapter
import org.melvovio.android.utils.view.recycler.padding.item.ContentItem
import org.melvovio.android.utils.view.recycler.padding.item.ContentOrPaddingItem
import org.melvovio.android.utils.view.recycler.padding.item.createContentItems
import org.melvovio.android.utils.view.recycler.padding.item.getItemViewFabric
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListerRecyclerListsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own RecyclerView.
     */
    private val recycler = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        itemAnimator = null
    }

    /** Lays the list out at 100 x 1000 px and returns its rows, top to bottom. */
    private fun rows(): List<View> {
        // 1000 px of height leaves room for every row these short lists produce, so every row
        // becomes a child.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 100, 1000)
        return (0 until recycler.childCount).map(recycler::getChildAt)
    }

    private fun texts() = rows().map { (it as TextView).text.toString() }

    /**
     * The label's text follows the item's emitter, so a later value on the emitter changes the
     * text without a rebind.
     */
    private val label = object : ViewFabric<String>({ context, item -> TextView(context).apply { item.observe { text = it } } }) {}

    @Test
    fun plainListerAdapterShowsEmittedItems() {
        val items = ManualEmitter(listOf("a", "b"))
        // The item view reads its item through content, then follows it the same way the label
        // does.
        val fabric = ListerItemViewFabric.create<String> { context, content ->
            TextView(context).apply { content { item -> item.observe { text = it } } }
        }
        // This notifier marks every old row removed and every new row inserted. For example, going
        // from 2 items to 3 gives onRemoved(0, 2) and then onInserted(0, 3).
        val replaceAll = NewContentNotifier.create<String> { callback, old, new ->
            callback.onRemoved(0, old.size)
            callback.onInserted(0, new.size)
        }
        // ListerAdapter.plain returns a function, which is called here with a ManualEmitter that
        // holds true.
        recycler.adapter = ListerAdapter.plain<String>(
            content = { adapter -> EmitterListerContent(adapter, items) { replaceAll(AdapterListUpdateCallback(it)) } },
            createItemView = { content -> fabric.createListerItemView(this, content) },
        )(ManualEmitter(true))
        assertEquals(listOf("a", "b"), texts())

        // A new list value goes through replaceAll, so all three rows are rebuilt.
        items.value = listOf("c", "d", "e")
        assertEquals(listOf("c", "d", "e"), texts())
    }

    @Test
    fun variousAdapterNotifiesDiffOfChangedList() {
        val items = ManualEmitter(listOf("a", "b"))
        recycler.variousAdapter<String>(
            isViewActive = ManualEmitter(true),
            content = {
                EmitterAdapterContent(AdapterListUpdateCallback(this), isViewActive, items) {
                    // The string itself is the id, so diff sees "a" and "b" kept and "x" inserted
                    // between them.
                    NewContentNotifier.diff<String>(extractId = { it })(this)
                }
            },
            getViewFactory = { label },
        )
        // The adapter shows the two starting items in order.
        assertEquals(listOf("a", "b"), texts())

        items.value = listOf("a", "x", "b")
        assertEquals(listOf("a", "x", "b"), texts())
    }

    @Test
    fun paddingRowsTakeTheirSizeAroundContentRows() {
        // One content item, "a", between a 30-px row and a 50-px row whose sizes come from
        // emitters.
        val items = ContentOrPaddingItem.createContentItems(listOf("a"), ManualEmitter(30), ManualEmitter(50))
        // A content row unwraps its ContentItem emitter to the string and reuses label to show it.
        val content = object : ViewFabric<ContentItem<String>>({ context, item ->
            label.createView(context, item.map { it.content })
        }) {}
        recycler.variousAdapter<ContentOrPaddingItem<String>>(
            isViewActive = ManualEmitter(true),
            content = { StaticAdapterContent(items) },
            getViewFactory = { item -> item.getItemViewFabric { content } },
        )
        val rows = rows()
        // The first and last rows take the 30 and 50 px from the emitters, while the middle row
        // shows the content.
        assertEquals(listOf(30, 50), listOf(rows[0].height, rows[2].height))
        assertEquals("a", (rows[1] as TextView).text)
    }
}
