package org.melvovio.android.extensions

import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathShapesTest {

    private fun Path.region() = Region().apply { setPath(this@region, Region(-200, -200, 200, 200)) }

    private fun Path.bounds() = RectF().also { computeBounds(it, true) }

    @Test
    fun shapesFillTheirBoundsWithRoundedEdges() {
        val sides = Path().apply { addRoundSidesRect(RectF(0f, 0f, 100f, 40f)) }
        assertEquals(RectF(0f, 0f, 100f, 40f), sides.bounds())
        assertTrue(sides.region().contains(2, 20))
        assertFalse(sides.region().contains(3, 3))
        assertTrue(sides.region().contains(50, 1))

        val corners = Path().apply { addRoundCornerRect(RectF(0f, 0f, 100f, 40f), 10) }
        assertFalse(corners.region().contains(1, 1))
        assertTrue(corners.region().contains(5, 5))
        assertTrue(corners.region().contains(1, 20))
    }

    @Test
    fun circleUsesTheShorterSideAndEllipseTheCenter() {
        assertEquals(RectF(30f, 0f, 70f, 40f), Path().apply { addCircle(RectF(0f, 0f, 100f, 40f)) }.bounds())
        val ellipse = Path().apply { addCenterEllipse(cx = 0, cy = 0, radiusX = 50, radiusY = 10) }
        assertEquals(RectF(-50f, -10f, 50f, 10f), ellipse.bounds())
        assertTrue(ellipse.region().contains(45, 0))
        assertFalse(ellipse.region().contains(45, 8))
    }
}
