/*
 * Robolectric tests of the fluent view-building extensions: apply-style setters that return their
 * view, child builders that create views with the parent's context and add them in call order,
 * text and input-mask setters, compound drawables sized to their intrinsic bounds, scroll-position
 * emitters, and a touch pipeline that turns motion events into clicks and pressed states inside a
 * shape. Views are measured and laid out by hand through layoutAt because no window drives layout.
 * Where start and end must resolve right-to-left, the default locale is switched to Arabic and
 * restored afterwards.
 */
package org.melvovio.android.extensions.view

import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.*
import androidx.recyclerview.widget.*
import java.util.Locale
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.extensions.view.base.*
import org.melvovio.android.extensions.view.group.children
import org.melvovio.android.extensions.view.group.children.*
import org.melvovio.android.extensions.view.group.linear.*
import org.melvovio.android.extensions.view.image.*
import org.melvovio.android.extensions.view.scroll.*
import org.melvovio.android.extensions.view.scroll.recycle.*
import org.melvovio.android.extensions.view.scroll.view.*
import org.melvovio.android.extensions.view.text.*
import org.melvovio.android.extensions.view.touch.*
import org.melvovio.android.ui.view.utils.decoration.utils.shape.ContainsChecker
import org.melvovio.android.ui.view.utils.input.type.*
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.utils.data.getter.dye.toDye
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.toText
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple
import org.melvovio.android.utils.data.insets.Insets
import org.melvovio.emitter.Emitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewFluentBuildingTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * ORing the size with EXACTLY builds an exact measure spec; this works because the sizes fit
     * in the spec's size bits.
     */
    private fun View.layoutAt(w: Int, h: Int) = apply {
        measure(w or View.MeasureSpec.EXACTLY, h or View.MeasureSpec.EXACTLY)
        layout(0, 0, w, h)
    }

    private fun View.paddings() = listOf(paddingLeft, paddingTop, paddingRight, paddingBottom)

    @Test
    fun viewSettersPaddingAndGeometryFollowLayoutDirection() {
        val clicked = mutableListOf<View>()
        // Every setter returns the same view, so the whole chain configures one instance.
        val view = View(context).applyGone().applyLayerTypeSoftware(null).applyLayoutDirectionRTL()
            .applySystemUiVisibility(ViewSystemUiVisibilityFlag.FULLSCREEN, ViewSystemUiVisibilityFlag.HIDE_NAVIGATION)
            .applyOnClickListener { clicked += it }
            .applyPadding(start = 1.asPx, top = 2.asPx, end = 3.asPx, bottom = 4.asPx)
        assertEquals(listOf(View.GONE, View.LAYER_TYPE_SOFTWARE, View.LAYOUT_DIRECTION_RTL), listOf(view.visibility, view.layerType, view.rawLayoutDirection))
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, view.systemUiVisibility)
        assertEquals(listOf(view), clicked.also { view.performClick() })
        // Under the default locale, start and end land on left and right, giving 1, 2, 3, 4.
        assertEquals(listOf(1, 2, 3, 4), view.paddings())
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        // Under Arabic, the insets' start 5 becomes right padding and end 7 left padding, then top
        // is overwritten with 9; after layout the final call leaves left at 0 and right at 40.
        view.applyPadding(Insets(start = 5.asPx, top = 6.asPx, end = 7.asPx, bottom = 8.asPx)).applyPaddingTop(9).layoutAt(100, 100).applyStart(40.asPx)
        Locale.setDefault(locale)
        // Paddings were resolved when they were set, so restoring the locale beforehand leaves 7,
        // 9, 5, 8 in place.
        assertEquals(listOf(7, 9, 5, 8), view.paddings())
        assertEquals(0 to 40, view.left to view.right)
    }

    @Test
    fun childrenAreBuiltWithTheParentContextConfiguredAndAdded() {
        val root = FrameLayout(context)
        // Each builder block runs with the new child as its receiver; column is vertical and row
        // horizontal.
        val column = root.column {
            text { setText("title") }
            row { image { applyScaleTypeCenterCrop().applyImageAlpha(0.5f) } }
            applyShowDividers(LinearLayoutShowDividersFlag.BEGINNING, LinearLayoutShowDividersFlag.END).applyGravity(Direction.endBottom)
        }
        root.scroll { applyFillViewport() }
        root.recycler { }
        // Children are added in call order: column, scroll, recycler.
        assertEquals(listOf(LinearLayout::class, ScrollView::class, RecyclerView::class), root.children.map { it::class })
        assertEquals(listOf(LinearLayout.VERTICAL, LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_END, Gravity.END or Gravity.BOTTOM), listOf(column.orientation, column.showDividers, column.gravity))
        assertEquals("title", (column.getChildAt(0) as TextView).text.toString())
        val image = (column.getChildAt(1) as LinearLayout).apply { assertEquals(LinearLayout.HORIZONTAL, orientation) }.getChildAt(0) as ImageView
        // Image alpha 0.5 becomes 127 after truncation.
        assertEquals(ImageView.ScaleType.CENTER_CROP to 127, image.scaleType to image.imageAlpha)
        assertTrue((root.getChildAt(1) as ScrollView).isFillViewport)
    }

    @Test
    fun textViewContentStyleImeAndInputMasks() {
        // The mask block ORs a variation and a flag into the text class; applyDoneIme sets the
        // done action, and its block adds no-extract-UI.
        val edit = EditText(context).applyTextInputMask { applyEmailAddressVariation().applyCapWordsFlag() }
            .applyText("Hello".toText()).applyTextSize(20.asPx).applyTextDye(Color.RED.toDye())
            .applyMaxLines(3).applyMinHeight(40.asPx)
            .applyDoneIme(imeActionLabel = "Ready".toText()) { applyNoExtractUiFlag() }
        assertEquals(listOf("Hello", 20f, Color.RED, 3, 40), listOf(edit.text.toString(), edit.textSize, edit.currentTextColor, edit.maxLines, edit.minHeight))
        assertEquals(EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI, edit.imeOptions)
        assertEquals("Ready" to EditorInfo.IME_ACTION_DONE, edit.imeActionLabel.toString() to edit.imeActionId)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_CAP_WORDS, edit.inputType)
        // set replaces the IME options, so done and no-extract-UI are dropped.
        edit.setSearchIme { applyForceAsciiFlag() }
        assertEquals(EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_FORCE_ASCII, edit.imeOptions)
        // The keyboard's action button comes with no key event.
        var action: Pair<Int, Int?>? = null
        edit.applyOnEditorActionListener { _, actionId, keyEvent -> action = actionId to keyEvent?.keyCode; true }
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(EditorInfo.IME_ACTION_SEARCH to null, action)
        // Flags toggle in turn: signed is set, decimal is added, then signed is cleared by false,
        // leaving number and decimal.
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, NumberInputMask().applySignedFlag().applyDecimalFlag().applySignedFlag(false).mask)
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, NumberInputMask().applyPasswordVariation().mask)
    }

    @Test
    fun compoundPicturesAndErrorIconShowAtIntrinsicSize() {
        // Picture resolves to a drawable for the context, given 5 by 5 bounds before it is passed
        // on.
        val sized = Picture(android.R.drawable.ic_delete)(context).apply { setBounds(0, 0, 5, 5) }
        val view = TextView(context).applyCompoundPictures(
            start = Picture(android.R.drawable.ic_delete),
            top = Picture.fromScaledDrawable(sized),
        )
        val start = view.compoundDrawables[0]
        assertTrue(start.intrinsicWidth > 0)
        // A plain Picture gets bounds at its intrinsic size, and that width is added to the left
        // compound padding.
        assertEquals(Rect(0, 0, start.intrinsicWidth, start.intrinsicHeight), start.bounds)
        assertEquals(start.intrinsicWidth, view.compoundPaddingLeft - view.paddingLeft)
        // The drawable passed through fromScaledDrawable keeps its 5 by 5 bounds, while the error
        // icon, passed the same way with no bounds set, gets its intrinsic size.
        assertEquals(Rect(0, 0, 5, 5), sized.bounds)
        val icon = Picture(android.R.drawable.ic_delete)(context)
        EditText(context).applyError("Wrong".toText(), Picture.fromScaledDrawable(icon))
        assertEquals(Rect(0, 0, icon.intrinsicWidth, icon.intrinsicHeight), icon.bounds)
    }

    @Test
    fun scrollQueriesAndDistinctScrollStates() {
        // A 1000 px child in a 100 px viewport gives 900 px of scroll range.
        val scroll = ScrollView(context).apply { addView(View(context).apply { minimumHeight = 1000 }) }.layoutAt(100, 100)
        val moved = mutableListOf<Boolean>()
        scroll.createIsScrolledToTopEmitter(scroll.createOnScrolledEmitter()).attach { moved += it }
        listOf(100, 200, 0).forEach { scroll.scrollTo(0, it) }
        // Values come only on change: false on attach at offset 0, true at 100, nothing for 200,
        // false again back at 0.
        assertEquals(listOf(false, true, false), moved)
        assertTrue(scroll.isScrolledToBottom)

        // Twenty rows of 50 px in a 120 px viewport leave room to scroll.
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 20
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(context).apply { layoutParams = ViewGroup.LayoutParams(100, 50) }) {}
            }
        }.layoutAt(100, 120) as RecyclerView
        moved.clear()
        recycler.createRecycleViewIsScrolledToTopEmitter(recycler.createOnRecyclerViewScrolledEmitter()).attach { moved += it }
        // At rest at offset 0, the top query reads false and the bottom query true; scrolling 30
        // px then moves the emitted value from false to true.
        assertEquals(false to true, recycler.isRecycleViewScrolledToTop to recycler.isRecycleViewScrolledToBottom)
        recycler.scrollBy(0, 30)
        assertEquals(listOf(false, true), moved)
    }

    @Test
    fun clickOnlyWhenDownAndUpFallInsideTheShape() {
        val view = View(context)
        // Only points left of x 50 count as inside the shape.
        val leftHalf = object : ContainsChecker { override fun contains(x: Float, y: Float) = x < 50 }
        val shape = ActualEmitterSimple<ContainsChecker>(leftHalf)
        // The same touch stream feeds both the click and the pressed mapping, each checked against
        // the current shape.
        val touches = view.createMotionEmitter().toTouch()
        var clicks = 0
        val pressed = mutableListOf<Boolean>()
        touches.mapOnClick(shape).attach { clicks++ }
        touches.mapIsPressed(shape).attach { pressed += it }
        // Builds a single-pointer event at x, with y 0, and dispatches it through the view's touch
        // handling.
        fun touch(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 0f, 0))
        // Of the three gestures only the first clicks, since down and up are both inside and the
        // move outside between them does not stop it; the second ends outside and the third is
        // cancelled. Pressed gives false on attach, then true and false for each of the first two
        // gestures; the third starts outside and never presses.
        touch(MotionEvent.ACTION_DOWN, 10f); touch(MotionEvent.ACTION_MOVE, 90f); touch(MotionEvent.ACTION_UP, 20f)
        touch(MotionEvent.ACTION_DOWN, 10f); touch(MotionEvent.ACTION_UP, 80f)
        touch(MotionEvent.ACTION_DOWN, 80f); touch(MotionEvent.ACTION_CANCEL, 10f)
        assertEquals(1, clicks)
        assertEquals(listOf(false, true, false, true, false), pressed)
        // A new shape after a completed tap, as on a layout change, is no second click.
        touch(MotionEvent.ACTION_DOWN, 10f); touch(MotionEvent.ACTION_UP, 20f)
        shape.updateValue(object : ContainsChecker { override fun contains(x: Float, y: Float) = x < 60 })
        assertEquals(2, clicks)
    }
}
