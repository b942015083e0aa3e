/*
 * Lays out a main button in a real activity and checks its measured size, its drawing and its
 * taps. The measured size must add the diameter, the shadow insets and the padding. In the
 * drawing, the background must fill the centre and leave the corner empty. Only taps inside the
 * circle may reach the click callback.
 */
package org.melvovio.android.ui.view.button

import android.app.*
import android.graphics.*
import android.os.*
import android.view.*
import android.view.ViewGroup.LayoutParams.*
import android.widget.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.melvovio.android.ui.draw.*
import org.melvovio.android.ui.view.utils.decoration.ripple.*
import org.melvovio.android.utils.data.getter.*
import org.melvovio.android.utils.data.getter.dye.*
import org.melvovio.android.utils.data.getter.px.*
import org.robolectric.*
import org.robolectric.Shadows.*
import org.robolectric.annotation.*

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainButtonTapTest {

    @Test
    fun sizeDrawingAndTapsInsideTheCircle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        // With zero offsets the shadow reaches 4 px on every side. Giving both button states this
        // same shadow keeps the size from depending on the pressed fraction.
        val shadow = ShadowInfo(dx = 0.asPx, dy = 0.asPx, radius = 4.asPx, dye = Dye.black)
        val info = MainButtonInfo(
            background = Color.RED.toDye(),
            ripple = RippleInfo.WHITE,
            shadow = ButtonShadowInfo(shadow, shadow),
            diameter = 40.asPx,
        )
        val root = FrameLayout(activity)
        val button = root.mainButton(Picture.EMPTY, info, { clicks++ }) {
            setPadding(2, 2, 2, 2)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
        activity.setContentView(root)
        // Running the main looper lets the attached views get measured and laid out.
        shadowOf(Looper.getMainLooper()).idle()
        // 40 diameter + 4 + 4 shadow insets + 2 + 2 padding.
        assertEquals(listOf(52, 52), listOf(button.width, button.height))
        val bitmap = Bitmap.createBitmap(52, 52, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))
        // The centre (26, 26) lies in the red disc. The corner lies outside both the circle and
        // its 4-px shadow, so it stays transparent.
        assertEquals(Color.RED, bitmap.getPixel(26, 26))
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)))
        // Each tap is a down followed by an up at the same point.
        fun tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        tap(26f, 26f)
        // (8, 8) is inside the view, but its distance from the centre is 18 × √2 ≈ 25.5. That is
        // more than the 20-px radius, so this tap lies outside the circle.
        tap(8f, 8f)
        // Only the centre tap counts.
        assertEquals(1, clicks)
        // Runs one second of work that the taps left queued on the main looper before the test
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

}
