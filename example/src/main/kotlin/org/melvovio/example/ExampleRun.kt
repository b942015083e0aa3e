package org.melvovio.example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts [ExampleActivity] under Robolectric at a phone size (1080 x 1920 px), types a fruit, taps
 * its main button and, while the button's action runs, prints the view tree with each view's class
 * and bounds and writes a screenshot to target/example-screen.png.
 * Run with: mvn -B -ntp test -Pexample
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExampleRun {

    @Test
    fun showExampleScreen() {
        // Frames run only as the clock advances (one per 16 ms): the waiter animates on every
        // frame, which would otherwise keep the main looper busy forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        val root = activity.window.decorView
        layOut(root)
        runFor(millis = 500)
        // Types a fruit, then a tap in the middle of the main button starts its action; the waiter
        // fades in meanwhile.
        (find(root) { it.javaClass.simpleName == "InputView" } as EditText?)?.setText("Kiwi")
        find(root) { it.javaClass.simpleName == "MainButton" }?.let { button ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, button.width / 2f, button.height / 2f, 0))
            }
        }
        runFor(millis = 500)
        layOut(root)
        print(root, 0)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/example-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /**
     * Lets both clocks run: the looper's (frames, delayed posts) and the wall clock that the
     * library's animations read.
     */
    private fun runFor(millis: Long) {
        repeat((millis / 16).toInt()) {
            Thread.sleep(16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    private fun layOut(root: View) {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 1920)
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? =
        if (predicate(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), predicate) } }

    private fun print(view: View, depth: Int) {
        println("${"  ".repeat(depth)}${view.javaClass.name} [${view.left},${view.top}][${view.right},${view.bottom}]")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), depth + 1) }
    }

}
