/*
 * Tests view extension helpers: start and end setters that resolve by the default Locale, scroll
 * indicator and edge-glow setters, and emitters that report scrolling of ScrollView and
 * RecyclerView. It also tests TextView helpers for IME options, auto links, paint flags and text.
 * Tests call Locale.setDefault, so the locale saved when the class is built is restored after each
 * test.
 */
package org.melvovio.android.base.extensions.view

import android.graphics.Color
import android.graphics.Paint
import android.text.util.Linkify
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.PaintFlag
import org.melvovio.android.base.extensions.view.base.*
import org.melvovio.android.base.extensions.view.base.edgesOld.*
import org.melvovio.android.base.extensions.view.group.recycle.*
import org.melvovio.android.base.extensions.view.scroll.recycle.*
import org.melvovio.android.base.extensions.view.scroll.view.*
import org.melvovio.android.base.extensions.view.text.*
import org.melvovio.android.base.utils.data.getter.px.px
import org.melvovio.android.base.utils.data.insets.Insets
import org.melvovio.android.base.utils.data.side.Side
import org.melvovio.android.extensions.view.group.recycle.verticalLinearLayoutManager
import org.melvovio.android.extensions.view.text.AutoLinkFlag
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class ViewHelpersBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so scrolling and edge
     * checks work on real sizes.
     */
    private fun <V : View> V.laidOut(w: Int, h: Int) = apply { measure(makeMeasureSpec(w, EXACTLY), makeMeasureSpec(h, EXACTLY)); layout(0, 0, w, h) }

    @Test
    fun viewSettersMapStartAndEndByLocale() {
        val view = View(context)
        Locale.setDefault(Locale("ar"))
        // Under Arabic, start maps to the right and end to the left, so paddingRight gets 8 and
        // paddingLeft 0.
        view.setPadding(start = 8, top = 1, end = 0, bottom = 2)
        // Sets the start edge, which here is the right edge; 40.7 becomes 40.
        view.setStart(40.7)
        // start resolves to the right-side indicator under this locale.
        view.setScrollIndicators(Side.start, Side.bottom)
        view.setPaddingTop(1.0)
        assertEquals(listOf(0, 1, 8, 2, 40), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom, view.right))
        assertEquals(View.SCROLL_INDICATOR_RIGHT or View.SCROLL_INDICATOR_BOTTOM, view.scrollIndicators)
        Locale.setDefault(Locale.US)
        // 4 goes to left and right, and 3 goes to top and bottom.
        view.setPadding(Insets(horizontal = 4.px, vertical = 3.px))
        // Under US, start is left, so only paddingLeft changes, to 6.
        view.setPaddingStart(6)
        assertEquals(listOf(6, 3, 4, 3), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // paddingInsets reads the padding back as Px insets, with start resolved by the same
        // locale.
        assertEquals(6f, view.paddingInsets.start(context))
    }

    @Test
    fun edgeGlowColourIsSet() {
        // setEdgesOldColor takes a colour int, and setEdgesOldTone takes a getter that returns
        // one.
        assertEquals(Color.RED, ScrollView(context).apply { setEdgesOldColor(Color.RED) }.bottomEdgeEffectColor)
        assertEquals(Color.GREEN, HorizontalScrollView(context).apply { setEdgesOldTone { Color.GREEN } }.leftEdgeEffectColor)
    }

    @Test
    fun viewScrollEmittersReportEdgesAfterScrolls() {
        // 1000 px of content in a 100 px viewport gives a scroll range of 0..900.
        val scrollView = ScrollView(context).apply { addView(View(context).apply { minimumHeight = 1000 }) }.laidOut(100, 100)
        val atTop = mutableListOf<Boolean>()
        scrollView.createIsScrolledToTopEmitter(scrollView.createOnScrolledNotifier()).observe { atTop += it }
        scrollView.scrollTo(0, 900)
        scrollView.scrollTo(0, 0)
        // Nothing is recorded at observe time; each scroll adds one value: false at 900, then true
        // back at 0.
        assertEquals(listOf(false, true), atTop)
    }

    @Test
    fun recyclerScrolledStateFollowsScrolling() {
        val list = RecyclerView(context)
        // layoutManager sets the manager on the list, runs the block on it and returns it, which
        // the assertSame below relies on.
        val manager = list.layoutManager(LinearLayoutManager(context)) { orientation = RecyclerView.VERTICAL }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Twenty rows of 50 px in a 200 px list give 1000 px of content.
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        list.laidOut(100, 200)
        assertSame(manager, list.verticalLinearLayoutManager)
        val awayFromTop = mutableListOf<Boolean>()
        list.createRecyclerScrolledStateEmitters().isScrolledToTop.observe { awayFromTop += it }
        // Each scrollBy emits one value; the offsets 120, 130 and back to 0 give false, true and
        // false.
        list.scrollBy(0, 120)
        list.scrollBy(0, 10)
        list.scrollBy(0, -130)
        assertEquals(listOf(false, true, false), awayFromTop)
        // A list with no layout manager or adapter is reported as not scrolled to top.
        assertFalse(RecyclerView(context).isRecycleViewScrolledToTop)
    }

    @Test
    fun textViewHelpersSetImeLinksPaintAndText() {
        val view = EditText(context)
        // setSearchIme sets the search action and label; the trailing block adds
        // IME_FLAG_NO_FULLSCREEN, as imeOptions below shows.
        view.setSearchIme(imeActionLabel = { "Find" }) { applyNoFullscreenFlag() }
        view.setAutoLinkMask(AutoLinkFlag.WEB_URLS, AutoLinkFlag.EMAIL_ADDRESSES)
        view.setPaintFlags(PaintFlag.antialias, PaintFlag.underlineText)
        // setPaintFlags sets exactly the listed flags; removing underline leaves only
        // ANTI_ALIAS_FLAG.
        view.setPaintUnderlineTextFlag(add = false)
        assertEquals(EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_FULLSCREEN, view.imeOptions)
        assertEquals("Find", view.imeActionLabel)
        assertEquals(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES, view.autoLinkMask)
        assertEquals(Paint.ANTI_ALIAS_FLAG, view.paintFlags)
        val seen = mutableListOf<String>()
        view.setText { "a" }
        // The emitter gives the current text "a" at observe time, then "ab" after the change.
        view.createTextEmitter().observe { seen += it }
        view.setText("ab")
        assertEquals(listOf("a", "ab"), seen)
    }

}
