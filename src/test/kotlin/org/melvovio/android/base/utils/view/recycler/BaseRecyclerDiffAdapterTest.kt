/*
 * Robolectric tests of recycler adapter plumbing: content notifiers that turn an old and a new
 * list into ListUpdateCallback calls, an emitter-backed adapter that picks a view factory for each
 * item, and a linear separator decoration. Log records every callback as a short string so the
 * exact sequence can be compared. The layout tests measure and lay out the RecyclerView by hand at
 * 200 by 400, since no window runs a layout pass, and then read the bound children or draw into a
 * bitmap.
 */
package org.melvovio.android.base.utils.view.recycler

import android.graphics.*
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.diff
import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.*
import org.melvovio.android.base.ui.view.recycler.adapter.content.emitter.notifier.diff.matcher.item.*
import org.melvovio.android.base.ui.view.recycler.adapter.item.ItemViewProvider
import org.melvovio.android.base.ui.view.recycler.adapter.item.various.*
import org.melvovio.android.base.utils.view.recycler.adapter.*
import org.melvovio.android.base.utils.view.recycler.adapter.content.*
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.emitter
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.*
import org.melvovio.android.base.utils.view.recycler.decoration.*
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single
import org.melvovio.emitter.utils.mutable.MutableEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BaseRecyclerDiffAdapterTest {

    /**
     * Items are matched by id, and text is the content compared to detect a change.
     */
    private data class Row(val id: Int, val text: String)

    /**
     * Records each callback as kind, position and count; the change payload is ignored.
     */
    private class Log : ListUpdateCallback {
        val calls = ArrayList<String>()
        override fun onInserted(position: Int, count: Int) { calls += "ins $position $count" }
        override fun onRemoved(position: Int, count: Int) { calls += "rem $position $count" }
        override fun onMoved(fromPosition: Int, toPosition: Int) { calls += "mov $fromPosition $toPosition" }
        override fun onChanged(position: Int, count: Int, payload: Any?) { calls += "chg $position $count" }
    }

    @Test
    fun diffNotifierReportsInsertRemoveAndChange() {
        val log = Log()
        val notifier = NewContentNotifier.diff(
            Matcher(ItemsMatcher.byId(Row::id), ContentsMatcher.byValue(Row::text)),
        )(log)
        // By id, old 1, 2, 3 becomes new 1, 3, 4: 4 is inserted at 3, 3 changed from c to C at its
        // old position 2, then 2 is removed at 1, with updates dispatched from the end so earlier
        // positions still hold.
        notifier.onContentChanged(
            listOf(Row(1, "a"), Row(2, "b"), Row(3, "c")),
            listOf(Row(1, "a"), Row(3, "C"), Row(4, "d")),
        )
        assertEquals(listOf("ins 3 1", "chg 2 1", "rem 1 1"), log.calls)
        // Immutable items: same id counts as unchanged, so nothing is reported.
        val quiet = Log()
        NewContentNotifier.diff(Matcher.forImmutableItems(ItemsMatcher.byId(Row::id)))(quiet)
            .onContentChanged(listOf(Row(1, "a")), listOf(Row(1, "x")))
        assertEquals(emptyList<String>(), quiet.calls)
    }

    @Test
    fun simpleNotifierReportsChangeOfSize() {
        val log = Log()
        // simple ignores identity: the overlapping length is reported as changed and the tail as
        // inserted or removed, so 2 to 4 items gives chg 0 2 and ins 2 2, and 3 to 1 gives chg 0 1
        // and rem 1 2.
        val notifier = NewContentNotifier.simple<Int>()(log)
        notifier.onContentChanged(listOf(1, 2), listOf(1, 2, 3, 4))
        notifier.onContentChanged(listOf(1, 2, 3), listOf(9))
        assertEquals(listOf("chg 0 2", "ins 2 2", "chg 0 1", "rem 1 2"), log.calls)
    }

    /**
     * Exact specs force a 200 by 400 box, so LinearLayoutManager lays out children with no window
     * attached.
     */
    private fun RecyclerView.layOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 200, 400)
    }

    private fun RecyclerView.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    private fun textView(content: Emitter<out Any>) = TextView(RuntimeEnvironment.getApplication()).apply {
        content.observe { text = it.toString() }
    }

    /**
     * Ints show as #n and every other item as w:text, each TextView following its item's content
     * emitter.
     */
    private object NumberFactory : ViewFactory<Any>({ _, content -> TextView(RuntimeEnvironment.getApplication()).apply { content.observe { text = "#$it" } } })
    private object WordFactory : ViewFactory<Any>({ _, content -> TextView(RuntimeEnvironment.getApplication()).apply { content.observe { text = "w:$it" } } })

    @Test
    fun emitterContentWithVariousViewsFollowsNewLists() {
        val items = MutableEmitter<List<Any>>(listOf(1, "a"))
        val view = RecyclerView(RuntimeEnvironment.getApplication())
        view.layoutManager = LinearLayoutManager(view.context)
        // Without an item animator, updates take effect on the next layout with no pending
        // animations.
        view.itemAnimator = null
        view.adapter(
            content = AdapterContent.emitter(Emitter.single(true), items.emitter, NewContentNotifier.simple()),
            viewProvider = ItemViewProvider.various({ if (it is Int) NumberFactory else WordFactory }),
        )
        assertEquals(listOf("#1", "w:a"), view.layOut().texts())
        // Setting a new list makes the adapter rebind on the next layout, with changes reported by
        // position through the simple notifier.
        items.setValue(listOf("b", 2, 3))
        assertEquals(listOf("w:b", "#2", "#3"), view.layOut().texts())
        // The word factory's type differs from the number factory's, so the row types read 1, 0,
        // 0.
        assertEquals(listOf(1, 0, 0), (0..2).map { view.adapter!!.getItemViewType(it) })
    }


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun separatorsOffsetItemsAndDrawInTheGap() {
        val view = RecyclerView(RuntimeEnvironment.getApplication())
        view.layoutManager = LinearLayoutManager(view.context)
        view.addItemDecoration(LinearSeparatorItemDecoration(SeparatorDrawer.color(tone = { Color.RED }, thickness = { 4f })))
        view.plainAdapter<Int>(
            isViewActive = Emitter.single(true),
            content = AdapterContent.static(listOf(1, 2, 3)),
            createItemView = { context, _ -> View(context).apply { layoutParams = RecyclerView.LayoutParams(-1, 50) } },
        )
        view.layOut()
        // Each 50 px row is followed by a 4 px separator offset, so tops run 0, 54, 108.
        assertEquals(listOf(0, 54, 108), (0 until view.childCount).map { view.getChildAt(it).top })
        val bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // y 52 lies in the gap after the first row, 50 to 54, and y 160 in the gap after the
        // third, 158 to 162, across the full width; y 30 inside a row stays transparent.
        assertEquals(Color.RED, bitmap.getPixel(10, 52))
        assertEquals(Color.RED, bitmap.getPixel(190, 160))
        assertEquals(0, bitmap.getPixel(10, 30))
    }

}
