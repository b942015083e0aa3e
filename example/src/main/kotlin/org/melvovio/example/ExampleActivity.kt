/*
 * Builds one screen from the library's views, driven by two ManualEmitters: one holds the fruit
 * list and the other holds the saving flag. onCreate puts a vertical column (header, input, list)
 * in a FrameLayout that also holds the main button at the bottom end and, last, a full-size
 * waiter. A tap on the button calls save. save sets isSaving, then posts a delayed task on the
 * main looper that appends the trimmed input text to fruits and clears isSaving. The list follows
 * fruits through the adapter's content emitter, and the waiter follows isSaving.
 */
package org.melvovio.example

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.base.data.Side
import org.melvovio.android.base.data.getter.px.dp
import org.melvovio.android.base.data.getter.tone.replaceAlpha
import org.melvovio.android.base.data.getter.tone.Tones
import org.melvovio.android.base.extensions.Paint
import org.melvovio.android.base.extensions.setAntiAliasFlag
import org.melvovio.android.base.extensions.setStrokeStyle
import org.melvovio.android.base.extensions.setStrokeWidth
import org.melvovio.android.base.extensions.setTone
import org.melvovio.android.base.extensions.view.base.setPadding
import org.melvovio.android.base.extensions.view.text.setText
import org.melvovio.android.base.extensions.view.text.setTextSize
import org.melvovio.android.base.extensions.view.text.setTextTone
import org.melvovio.android.base.ui.activity.TransparentStatusBarActivity
import org.melvovio.android.base.ui.decoration.ripple.RippleInfo
import org.melvovio.android.base.ui.draw.ButtonShadowInfo
import org.melvovio.android.base.ui.draw.ShadowInfo
import org.melvovio.android.base.ui.path.bounded.BoundedPath
import org.melvovio.android.base.ui.path.bounded.drawable.BoundedPathDrawable
import org.melvovio.android.base.ui.path.bounded.drawable.create
import org.melvovio.android.base.ui.path.svg.SvgPath
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.base.ui.theme.ThemeGradientBuilder
import org.melvovio.android.base.ui.view.button.MainButton
import org.melvovio.android.base.ui.view.button.MainButtonInfo
import org.melvovio.android.base.ui.view.header.HeaderView
import org.melvovio.android.base.ui.view.input.InputView
import org.melvovio.android.base.ui.view.input.tone.InputViewStateTones
import org.melvovio.android.base.ui.view.input.tone.InputViewTones
import org.melvovio.android.base.ui.view.waiter.material.MaterialWaiter
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterColor
import org.melvovio.android.base.utils.data.getter.picture.Picture
import org.melvovio.android.base.utils.view.recycler.adapter.content.AdapterContent
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.emitter
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.NewContentNotifier
import org.melvovio.android.base.utils.view.recycler.adapter.content.emitter.notifier.simple
import org.melvovio.android.base.utils.view.recycler.adapter.createListUpdateCallback
import org.melvovio.android.base.utils.view.recycler.adapter.plainAdapter
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.material.MaterialDye
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

/**
 * The host app's part of one screen built from the library: a header, an input, a list through
 * the plain recycler adapter, a main button whose action adds the typed fruit to the list, and a
 * waiter shown while that action runs. Sizes and colours come from the library's getters.
 */
class ExampleActivity : TransparentStatusBarActivity() {

    /**
     * save never changes this list in place; it assigns a new list with the item added, and each
     * new value reaches the adapter through its content emitter.
     */
    private val fruits = ManualEmitter(listOf("Apple", "Banana", "Cherry", "Grape", "Lemon"))

    /**
     * Drives the waiter's visibility. It is true from a tap with non-blank text until the delayed
     * part of save has run.
     */
    private val isSaving = ManualEmitter(false)

    override fun getIsStatusBarIconsLight(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context: Context = this
        // Kept in a local so that the column and the button's save action use the same input. Its
        // tone switches from black to the accent while focused.
        val input = InputView(
            context = context,
            titleText = { "New fruit" },
            tones = Emitter.single(
                InputViewStateTones(normal = InputViewTones(tone = Tones.black), focused = InputViewTones(tone = accent)),
            ),
        )
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The header shows a left-aligned "Fruits" title in white on an accent gradient and
            // has no actions on either side.
            addView(
                HeaderView(
                    context = context,
                    background = Emitter.single(ThemeGradientBuilder(start = RawColor(accent(context)))),
                    title = Emitter.single({ _: Context -> "Fruits" } to Side.left),
                    foreground = Emitter.single(RawColor(Dye.white(context))),
                    leftAction = Emitter.single(null),
                    rightAction = Emitter.single(null),
                ),
            )
            addView(
                input,
                LinearLayout.LayoutParams(MATCH, WRAP).apply {
                    // 16 dp resolved against this context and truncated to whole pixels, as the
                    // layout params need an Int.
                    val margin = 16.dp(context).toInt()
                    // No bottom margin, so the list starts right below the input.
                    setMargins(margin, margin, margin, 0)
                },
            )
            // Height 0 with weight 1 gives the list all the column height left after the header
            // and the input.
            addView(
                RecyclerView(context).apply {
                    layoutManager = LinearLayoutManager(context)
                    // Both activity flags are fixed at true, so the adapter follows fruits for as
                    // long as the view exists. Each new list is passed through the adapter's list
                    // update callback.
                    plainAdapter<String>(
                        isViewActive = Emitter.single(true),
                        content = { adapter ->
                            AdapterContent.emitter(
                                viewIsActive = Emitter.single(true),
                                emitter = fruits,
                                newContentNotifier = NewContentNotifier.simple(),
                            ).invoke(adapter.createListUpdateCallback())
                        },
                        createItemView = ::createFruitView,
                    )
                },
                LinearLayout.LayoutParams(MATCH, 0, 1f),
            )
        }
        // The icon is plusPicture. The ripple is white at 25% alpha. The up shadow (2 dp down, 4
        // dp blur) and the down shadow (4 dp down, 8 dp blur) are both black at 30% alpha.
        val button = MainButton(
            context = context,
            picture = Picture(plusPicture),
            info = MainButtonInfo(
                background = accent,
                ripple = RippleInfo(tone = Dye.white.replaceAlpha(0.25f)),
                shadow = ButtonShadowInfo(
                    up = ShadowInfo(dx = 0.dp, dy = 2.dp, radius = 4.dp, tone = Tones.black.replaceAlpha(0.3f)),
                    down = ShadowInfo(dx = 0.dp, dy = 4.dp, radius = 8.dp, tone = Tones.black.replaceAlpha(0.3f)),
                ),
            ),
            onClick = { save(input) },
        )
        // Children are stacked in the order they are added, so the waiter is drawn above the
        // column and the button, and gets touches first when it is shown.
        val screen = FrameLayout(context).apply {
            addView(column)
            addView(
                button,
                FrameLayout.LayoutParams(WRAP, WRAP, Gravity.END or Gravity.BOTTOM).apply {
                    val margin = 16.dp(context).toInt()
                    // The same margin on all four sides keeps the button 16 dp away from the
                    // bottom and end edges of the screen.
                    setMargins(margin, margin, margin, margin)
                },
            )
            addView(
                MaterialWaiter(
                    context = context,
                    isVisible = isSaving,
                    color = MaterialWaiterColor(foreground = accent),
                ),
                FrameLayout.LayoutParams(MATCH, MATCH),
            )
        }
        setContentView(screen)
    }

    /**
     * The button's action: shows the waiter, then after a moment of "saving" adds the typed fruit to
     * the list, clears the input and hides the waiter.
     */
    private fun save(input: InputView) {
        // Trimmed first, so " Kiwi " adds "Kiwi". Text that is empty or all whitespace returns
        // here, and the waiter is not shown.
        val fruit = input.text.toString().trim()
        if (fruit.isEmpty()) return
        // Set before the post so that the waiter starts fading in at once, not after the delay.
        isSaving.value = true
        // The task runs on the main thread after SAVING_MILLIS, where the emitters and the input
        // can be changed.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Appends to the end; a fruit already in the list is added again.
                fruits.value += fruit
                // The field is cleared only after the add, so the typed text stays in place while
                // the waiter is shown.
                input.text.clear()
                isSaving.value = false
            },
            SAVING_MILLIS,
        )
    }

    /**
     * One row of the list: the text follows the item the adapter binds.
     */
    private fun createFruitView(context: Context, item: Emitter<String>): View =
        TextView(context).apply {
            // Rows in a RecyclerView need RecyclerView.LayoutParams: full width, and height
            // wrapped to the text.
            layoutParams = RecyclerView.LayoutParams(MATCH, WRAP)
            setPadding(horizontal = 16.dp(context), vertical = 12.dp(context))
            setTextSize(textSize = 18.dp)
            setTextTone(textTone = Tones.black)
            // Each value the item emitter pushes replaces the row's text.
            item.observe { fruit -> setText { fruit } }
        }

    /**
     * A white "+" drawn from an SVG path in a 24 x 24 box, scaled to the button's circle.
     */
    private val plusPicture = { context: Context ->
        BoundedPathDrawable.create(
            boundedPath = BoundedPath(
                path = SvgPath {
                    // Two strokes in the 24 x 24 box: a vertical one from (12, 8) to (12, 16) and
                    // a horizontal one from (8, 12) to (16, 12). They cross at the centre, (12,
                    // 12).
                    m(12, 8); l(12, 16)
                    m(8, 12); l(16, 12)
                },
                size = PointF(24f, 24f),
            ),
            paint = Paint {
                setAntiAliasFlag()
                // Stroke style is needed because each segment is an open line with no area, so a
                // fill would draw nothing.
                setStrokeStyle()
                setStrokeWidth(context) { 1.5f } // path units, scaled with the box
                setTone(context, Dye.white)
            },
        )
    }

    private companion object {
        /** The screen's accent: Material blue 700 from the library's palette. */
        val accent: (Context) -> Int = MaterialDye.blue.v700
        /**
         * MATCH_PARENT and WRAP_CONTENT are inherited from ViewGroup.LayoutParams, so these also
         * serve the FrameLayout and RecyclerView params.
         */
        const val MATCH = LinearLayout.LayoutParams.MATCH_PARENT
        const val WRAP = LinearLayout.LayoutParams.WRAP_CONTENT
        /**
         * How long save waits before it adds the fruit and hides the waiter.
         */
        const val SAVING_MILLIS = 1500L
    }

}
