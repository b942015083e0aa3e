package org.melvovio.android.ui.view.button

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.draw.ButtonShadowInfo
import org.melvovio.android.ui.draw.ShadowInfo
import org.melvovio.android.ui.view.utils.decoration.ripple.RippleInfo
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.dye.Dye
import org.melvovio.android.utils.data.getter.dye.toDye
import org.melvovio.android.utils.data.getter.px.asPx
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainButtonTapTest {

    @Test
    fun sizeDrawingAndTapsInsideTheCircle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        val shadow = ShadowInfo(dx = 0.asPx, dy = 0.asPx, radius = 4.asPx, dye = Dye.black)
        val info = MainButtonInfo(
            background = Color.RED.toDye(),
            ripple = RippleInfo.WHITE,
            shadow = ButtonShadowInfo(shadow, shadow),
            diameter = 40.asPx,
        )
        val button = MainButton(activity, Picture.EMPTY, info) { clicks++ }
        button.setPadding(2, 2, 2, 2)
        activity.setContentView(FrameLayout(activity).apply { addView(button, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) })
        shadowOf(Looper.getMainLooper()).idle()
        // 40 diameter + 4 + 4 shadow insets + 2 + 2 padding.
        assertEquals(listOf(52, 52), listOf(button.width, button.height))
        val bitmap = Bitmap.createBitmap(52, 52, Bitmap.Config.ARGB_8888)
        button.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(26, 26))
        assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)))
        fun tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        tap(26f, 26f)
        tap(8f, 8f)
        assertEquals(1, clicks)
    }

}
