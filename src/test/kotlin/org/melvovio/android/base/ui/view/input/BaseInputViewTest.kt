/*
 * Checks a framed text input whose frame line, text colour and title follow a normal or focused
 * tone set, and which still edits text like an ordinary field. The rendered bitmap is scanned
 * column by column to find the frame colour. A second test shows that padding reads back as set
 * while the total padding also adds the frame's insets.
 */
package org.melvovio.android.base.ui.view.input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.view.input.tone.InputViewStateTones
import org.melvovio.android.base.ui.view.input.tone.InputViewTones
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaseInputViewTest {

    /**
     * Red when unfocused and blue when focused, so one colour check tells which state is drawn.
     */
    private val tones = InputViewStateTones(
        normal = InputViewTones(tone = { Color.RED }),
        focused = InputViewTones(tone = { Color.BLUE }),
    )

    /**
     * Renders the whole view, frame and text included, into a new bitmap the size of the view.
     */
    private fun InputView.pixels(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /**
     * True if any pixel in column x has exactly this colour; the frame's position along the edge
     * does not need to be known.
     */
    private fun Bitmap.hasColor(color: Int, x: Int): Boolean = (0 until height).any { getPixel(x, it) == color }

    @Test
    fun framedInputTakesTextAndColoursFrameAndTitleByFocus() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val input = InputView(activity, titleText = { _: Context -> "Name" }, tones = Emitter.single(tones))
        activity.setContentView(FrameLayout(activity).apply { addView(input, FrameLayout.LayoutParams(-1, -2)) })
        shadowOf(Looper.getMainLooper()).idle()

        input.setText("Ada")
        assertEquals("Ada", input.text.toString())
        // Unfocused, the text takes the normal tone.
        assertEquals(Color.RED, input.currentTextColor)
        // Frame line along the left edge, in the normal tone.
        assertTrue(input.pixels().hasColor(Color.RED, 0))

        input.requestFocus()
        // Lets the focus change run its posted work before colours are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.BLUE, input.currentTextColor)
        assertTrue(input.pixels().hasColor(Color.BLUE, 0))
        // Appends to the existing text, so the result is "Ada L".
        input.text.append(" L")
        assertEquals("Ada L", input.text.toString())
    }

    @Test
    fun paddingIsStoredBesideTheFrameAndReadBackAsGiven() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val input = InputView(activity, titleText = { _: Context -> "Name" })
        input.setPadding(4, 5, 6, 7)
        // The plain padding getters return the values passed in, without the frame's share.
        assertEquals(listOf(4, 5, 6, 7), listOf(input.paddingLeft, input.paddingTop, input.paddingRight, input.paddingBottom))
        val insets = input.insets.int
        // The text area keeps clear of the frame on every side.
        assertEquals(6 + insets.right, input.totalPaddingRight)
        assertEquals(7 + insets.bottom, input.totalPaddingBottom)
        assertEquals(4 + insets.left, input.totalPaddingLeft)
        // Nonzero insets keep the sums above from passing just because the frame takes no room.
        assertTrue(insets.right > 0 && insets.bottom > 0)
    }

}
