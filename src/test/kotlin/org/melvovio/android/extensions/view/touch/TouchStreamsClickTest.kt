package org.melvovio.android.extensions.view.touch

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.ui.view.utils.decoration.utils.shape.ContainsChecker
import org.melvovio.emitter.Emitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TouchStreamsClickTest {

    private val view = View(RuntimeEnvironment.getApplication())

    // The shape: the square 0..50 x 0..50.
    private val shape: Emitter<ContainsChecker> = Emitter { observer ->
        observer(object : ContainsChecker {
            override fun contains(x: Float, y: Float) = x < 50 && y < 50
        })
        return@Emitter {}
    }

    private fun touch(action: Int, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun clickNeedsDownAndUpInsideTheShapeAndPressFollowsDownAndUp() {
        val touches = view.createMotionEmitter().toTouch()
        var clicks = 0
        val pressed = mutableListOf<Boolean>()
        touches.mapOnClick(shape).attach { clicks++ }
        touches.mapIsPressed(shape).attach { pressed += it }

        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_MOVE, 90f, 90f)
        touch(MotionEvent.ACTION_UP, 20f, 20f)
        assertEquals(1, clicks)
        assertEquals(listOf(false, true, false), pressed)

        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_UP, 80f, 10f)
        touch(MotionEvent.ACTION_DOWN, 80f, 10f)
        touch(MotionEvent.ACTION_UP, 10f, 10f)
        assertEquals(1, clicks)
        assertEquals(listOf(false, true, false, true, false), pressed)
    }

    @Test
    fun touchEventMapsMaskedActionsAndOthersToCancel() {
        val types = mutableListOf<TouchEventType>()
        view.createMotionEmitter().toTouch().attach { types += it.type }
        touch(MotionEvent.ACTION_DOWN, 1f, 1f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 1f, 1f)
        touch(MotionEvent.ACTION_CANCEL, 1f, 1f)
        assertEquals(listOf(TouchEventType.DOWN, TouchEventType.CANCEL, TouchEventType.CANCEL), types)
    }
}
