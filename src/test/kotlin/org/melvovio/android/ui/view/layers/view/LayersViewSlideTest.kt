/*
 * Drives LayersView through pushes and pops with real animation frames and reads pixels to see
 * where each layer is. The choreographer is paused, so a frame only comes when the test moves the
 * main looper's clock. Each ColourLayer fills its view with one colour and counts touches. The
 * test checks four things: a pushed layer slides in from the end, touches are held back during the
 * slide, a covered layer is removed, and a layer pushed again while hiding comes back.
 */
package org.melvovio.android.ui.view.layers.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.layers.container.LayersStack
import org.melvovio.android.ui.view.layers.view.presenting.AnimateInfo
import org.melvovio.android.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.android.utils.animation.useThisTestsChoreographerInMetronome
import org.melvovio.base.data.Time
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayersViewSlideTest {

    /**
     * Both layers share this info, so every push and pop animates for the same time.
     */
    private val slide = AnimateInfo(duration = Time(600))

    /**
     * An inner class so it can read slide.
     */
    private inner class ColourLayer(private val colour: Int) : PresentingLayer {
        var touches = 0
        override val animateInfo = slide
        // The touch listener consumes every event and counts it, so touches counts exactly the
        // events that reached this layer.
        override fun createView(context: Context): View = View(context).apply {
            setBackgroundColor(colour)
            setOnTouchListener { _, _ -> touches++; true }
        }
    }

    @Test
    fun pushedLayerSlidesInFromTheEndCoversTheOneBelowAndPopUncoversIt() {
        // A paused choreographer with a 16 ms delay yields one frame for each 16 ms the looper
        // clock moves.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        useThisTestsChoreographerInMetronome()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity).also(activity::setContentView)
        val stack = LayersStack<PresentingLayer>()
        val layersView = LayersView(activity, stack).also(root::addView)
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // One frame: wait a little in real time, move the looper clock by 16 ms, lay the root out
        // at exactly 200 x 100, then clear the bitmap and draw the layers into it.
        val frame = {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
            root.layout(0, 0, 200, 100)
            bitmap.eraseColor(Color.TRANSPARENT)
            layersView.draw(Canvas(bitmap))
        }
        // A single ACTION_DOWN at the centre of the 200 x 100 area.
        val tap = { layersView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 50f, 0)) }
        val bottom = ColourLayer(Color.RED)
        val top = ColourLayer(Color.BLUE)
        stack.push(bottom)
        // 80 frames leave the first push time to settle before it is tapped.
        repeat(80) { frame() }
        assertEquals(1, layersView.childCount)
        tap()
        assertEquals(1, bottom.touches)

        stack.push(top)
        var sliding = false
        repeat(150) {
            frame()
            // A red left edge with a blue right edge means top is only partly in, entering from
            // the end.
            if (bitmap.getPixel(2, 50) == Color.RED && bitmap.getPixel(197, 50) == Color.BLUE) {
                sliding = true
                // Touches are held back while a transaction runs.
                tap()
            }
            // return@repeat only ends this pass, so all 150 frames still run and settle the slide.
            if (sliding && layersView.childCount == 1) return@repeat
        }
        assertTrue("never saw the top layer half way in from the end", sliding)
        assertEquals(0, top.touches)
        // Fully shown and opaque: the layer below is taken off the view.
        assertEquals(1, layersView.childCount)
        // The blue layer now covers even the left edge.
        assertEquals(Color.BLUE, bitmap.getPixel(2, 50))

        stack.pop()
        frame()
        // A single frame after the pop, the lower layer is back as a child, so it shows while top
        // leaves.
        assertEquals(2, layersView.childCount)
        // Frames run only while both layers are still children.
        repeat(150) { if (layersView.childCount > 1) frame() }
        assertEquals(1, layersView.childCount)
        assertEquals(Color.RED, bitmap.getPixel(197, 50))

        // Pushed back while it hides, the layer comes back instead of vanishing with its hide.
        stack.push(top)
        repeat(150) { frame() }
        // The pop and one frame start hiding top. The push that follows reaches it mid-hide.
        stack.pop()
        frame()
        stack.push(top)
        repeat(150) { frame() }
        assertEquals(Color.BLUE, bitmap.getPixel(197, 50))
    }

}
