package org.melvovio.android.base.ui.view.button

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.ui.decoration.ripple.RippleInfo
import org.melvovio.android.base.ui.draw.ButtonShadowInfo
import org.melvovio.android.base.ui.draw.ShadowInfo
import org.melvovio.android.base.utils.data.getter.picture.Picture
import org.melvovio.android.base.utils.data.getter.px.px
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainButtonBaseTest {

    private fun shadow(radius: Int, dy: Int) = ShadowInfo(dx = 0.px, dy = dy.px, radius = radius.px, tone = { Color.BLACK })

    @Test
    fun sizeFillAndClickInsideTheCircleOnly() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var clicks = 0
        // Shadow insets (smaller of up and down on each side): left 2, top 1, right 2, bottom 3.
        val button = MainButton(
            context = activity,
            picture = Picture { ColorDrawable(Color.TRANSPARENT) },
            info = MainButtonInfo(
                background = { Color.RED },
                ripple = RippleInfo(tone = { 0x40000000 }),
                shadow = ButtonShadowInfo(up = shadow(radius = 4, dy = 2), down = shadow(radius = 2, dy = 1)),
                diameter = 40.px,
            ),
            onClick = { clicks++ },
        ).apply { setPadding(5, 5, 5, 5) }
        activity.setContentView(FrameLayout(activity).apply { addView(button, FrameLayout.LayoutParams(-2, -2)) })
        shadowOf(Looper.getMainLooper()).idle()

        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        button.measure(unspecified, unspecified)
        assertEquals(40 + 2 + 2 + 10, button.measuredWidth)
        assertEquals(40 + 1 + 3 + 10, button.measuredHeight)
        assertEquals(54, button.width)

        val bitmap = Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))
        // Circle bounds: 7..47 by 6..46, centre (27, 26).
        assertEquals(Color.RED, bitmap.getPixel(27, 26))
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 53)))

        fun tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        tap(27f, 26f)
        assertEquals(1, clicks)
        tap(9f, 8f) // inside the bounds, outside the circle
        tap(27f, 26f + 21f) // below the circle
        assertEquals(1, clicks)
        // Lets the ripple grow and fade, so no animation outlives this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

}
