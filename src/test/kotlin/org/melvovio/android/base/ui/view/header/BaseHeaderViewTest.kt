/*
 * Checks that a header view shows a left-aligned title in the foreground colour, wires its left
 * action's description and click, and leaves an empty right slot. It also checks that the bars
 * share out the 56dp height and width as expected. The header's background comes from a manual
 * emitter: the test first samples it as red, then pushes a blue gradient. It records a pixel on
 * every redraw until blue arrives, and requires at least one in-between colour on the way.
 */
package org.melvovio.android.base.ui.view.header

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.Side
import org.melvovio.android.base.ui.animation.AnimationMetronome
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.base.ui.theme.MutableThemeGradient
import org.melvovio.android.base.ui.theme.ThemeGradient
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.single
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BaseHeaderViewTest {

    /**
     * Both stops get the same colour, so any pixel the background paints should equal that colour
     * wherever it is sampled.
     */
    private fun gradient(color: Int): ThemeGradient = MutableThemeGradient(RawColor(color), RawColor(color))

    /**
     * Draws only the background drawable, not the children, into a bitmap the size of the view and
     * reads one pixel one column in from the left edge at mid height; setting the bounds first
     * makes the drawable fill the whole bitmap.
     */
    private fun HeaderView.leftPixel(): Int {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        background.setBounds(0, 0, width, height)
        background.draw(Canvas(bitmap))
        return bitmap.getPixel(1, height / 2)
    }

    @Test
    fun headerShowsTitleAndActionsAndAnimatesItsGradient() {
        // Ties the shared AnimationMetronome to this test's choreographer so the gradient change
        // is stepped by Robolectric's frames.
        useThisTestsChoreographerInMetronome(AnimationMetronome)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val background = ManualEmitter(gradient(Color.RED))
        var clicks = 0
        // Icon factory for the action: given a tone it yields a builder of a plain ColorDrawable
        // in that tone, so the test needs no resources.
        val back: (RawColor) -> (Context) -> Drawable = { tone -> { ColorDrawable(tone.value) } }
        // The title sits on the left side with white foreground, the left action carries icon,
        // description and a click counter, and the right action is null.
        val header = HeaderView(
            context = activity,
            background = background,
            title = Emitter.single({ _: Context -> "Inbox" } to Side.left),
            foreground = Emitter.single(RawColor(Color.WHITE)),
            leftAction = Emitter.single(Triple(back, { _: Context -> "Back" }, { clicks++ })),
            rightAction = Emitter.single(null),
        )
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the width and picks its
        // own height.
        activity.setContentView(FrameLayout(activity).apply { addView(header, FrameLayout.LayoutParams(-1, -2)) })
        // Runs the layout and any work posted during setup before anything is measured.
        shadowOf(Looper.getMainLooper()).idle()

        // The test relies on this child order inside the content: left action, title, right
        // action.
        val content = header.getChildAt(0) as HeaderViewContent
        val left = content.getChildAt(0) as HeaderActionViewPresenter
        val title = content.getChildAt(1) as TextView
        val right = content.getChildAt(2) as HeaderActionViewPresenter
        assertEquals("Inbox", title.text.toString())
        assertEquals(Color.WHITE, title.currentTextColor)
        assertEquals("Back", left.contentDescription)
        assertTrue(left.performClick())
        assertEquals(1, clicks)
        assertEquals(null, right.drawable)
        // The bar height is 56dp in pixels; at density 2 this is 112.
        val headerHeight = (56 * activity.resources.displayMetrics.density).toInt()
        assertEquals(headerHeight, content.height)
        assertEquals(headerHeight, left.width)
        // The title gets what is left after two square action slots, so the empty right slot still
        // takes its width.
        assertEquals(content.width - 2 * headerHeight, title.width)
        assertEquals(Color.RED, header.leftPixel())

        // Robolectric runs the animation's frames back to back while real time passes, so each
        // frame is read when the drawable asks to be redrawn.
        val seen = mutableListOf<Int>()
        // Replaces the background's callback so each invalidate samples the current frame instead
        // of scheduling a redraw.
        header.background.callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { seen += header.leftPixel() }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = Unit
            override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
        }
        // Pushing a new gradient makes the background animate from red toward blue.
        background.value = gradient(Color.BLUE)
        // Bounded by ten seconds of real time so a stuck animation fails the asserts instead of
        // hanging.
        val end = System.currentTimeMillis() + 10000
        while (seen.lastOrNull() != Color.BLUE && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Each pass advances the fake main-thread clock by one 16ms frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertEquals(Color.BLUE, seen.last())
        // The message lists every sampled colour in hex, to show the frames if no in-between
        // colour was seen.
        assertTrue(seen.map(Integer::toHexString).toString(), seen.any { it != Color.RED && it != Color.BLUE })
    }

}
