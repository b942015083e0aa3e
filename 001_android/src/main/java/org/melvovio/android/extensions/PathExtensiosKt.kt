/*
 * Appends rounded rectangles, ellipses and circles to an android.graphics.Path as chains of cubic
 * Bezier quarter arcs. Rect and RectF overloads unpack their edges into Number versions, which
 * convert to Float and lead, directly or via addCenterEllipse and addCircle, to addRoundCornerRect
 * or addEllipse. Those two open a new contour with moveTo, then chain ellipseArcQuarterTo and
 * lineTo, so each arc's stated start must match the path's current point.
 */
package org.melvovio.android.extensions

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.min

// Control point distance factor for approximating a quarter circle with a cubic Bezier curve
private const val CUBIC_FOR_CIRCLE_FACTOR =
    0.5522848f

inline fun Path.addRoundSidesRect(
    rect: RectF,
) = addRoundSidesRect(
    rectLeft = rect.left,
    rectTop = rect.top,
    rectRight = rect.right,
    rectBottom = rect.bottom,
)

inline fun Path.addRoundSidesRect(
    rect: Rect,
) = addRoundSidesRect(
    rectLeft = rect.left,
    rectTop = rect.top,
    rectRight = rect.right,
    rectBottom = rect.bottom,
)

/**
 * Radius is half the shorter side, giving a pill shape; a 100 by 40 rect gets radius 20, 60-long
 * top and bottom lines and zero-length side lines.
 */
fun Path.addRoundSidesRect(
    rectLeft: Number,
    rectTop: Number,
    rectRight: Number,
    rectBottom: Number,
) {
    val width = rectRight.toFloat() - rectLeft.toFloat()
    val height = rectBottom.toFloat() - rectTop.toFloat()
    val cornerRadius = min(
        width,
        height,
    ) / 2
    addRoundCornerRect(
        rectLeft = rectLeft,
        rectTop = rectTop,
        rectRight = rectRight,
        rectBottom = rectBottom,
        cornerRadius = cornerRadius,
    )
}

inline fun Path.addRoundCornerRect(
    rect: RectF,
    cornerRadius: Number,
) = addRoundCornerRect(
    rectLeft = rect.left,
    rectTop = rect.top,
    rectRight = rect.right,
    rectBottom = rect.bottom,
    cornerRadius = cornerRadius,
)

inline fun Path.addRoundCornerRect(
    rect: Rect,
    cornerRadius: Number,
) = addRoundCornerRect(
    rectLeft = rect.left,
    rectTop = rect.top,
    rectRight = rect.right,
    rectBottom = rect.bottom,
    cornerRadius = cornerRadius,
)

/**
 * Starts on the left edge below the top-left corner and goes top, right, bottom, left, alternating
 * arcs and edges; the last lineTo returns to the start without calling close().
 */
fun Path.addRoundCornerRect(
    rectLeft: Number,
    rectTop: Number,
    rectRight: Number,
    rectBottom: Number,
    cornerRadius: Number,
) {
    val left = rectLeft.toFloat()
    val top = rectTop.toFloat()
    val right = rectRight.toFloat()
    val bottom = rectBottom.toFloat()
    val radius = cornerRadius.toFloat()
    // E.g. edges 0, 0, 100, 40 with radius 20 give leftC 20, topC 20, rightC 80, bottomC 20.
    val leftC = left + radius
    val topC = top + radius
    val bottomC = bottom - radius
    val rightC = right - radius
    moveTo(
        left,
        topC,
    )
    // startByX alternates because an arc after a vertical edge starts with a vertical tangent and
    // one after a horizontal edge with a horizontal tangent.
    ellipseArcQuarterTo(
        currentX = left,
        currentY = topC,
        toX = leftC,
        toY = top,
        startByX = false,
    )
    lineTo(
        rightC,
        top,
    )
    ellipseArcQuarterTo(
        currentX = rightC,
        currentY = top,
        toX = right,
        toY = topC,
        startByX = true,
    )
    lineTo(
        right,
        bottomC,
    )
    ellipseArcQuarterTo(
        currentX = right,
        currentY = bottomC,
        toX = rightC,
        toY = bottom,
        startByX = false,
    )
    lineTo(
        leftC,
        bottom,
    )
    ellipseArcQuarterTo(
        currentX = leftC,
        currentY = bottom,
        toX = left,
        toY = bottomC,
        startByX = true,
    )
    lineTo(
        left,
        topC,
    )
}

inline fun Path.addEllipse(
    rect: RectF,
) = addEllipse(
    ellipseLeft = rect.left,
    ellipseTop = rect.top,
    ellipseRight = rect.right,
    ellipseBottom = rect.bottom,
)

inline fun Path.addEllipse(
    rect: Rect,
) = addEllipse(
    ellipseLeft = rect.left,
    ellipseTop = rect.top,
    ellipseRight = rect.right,
    ellipseBottom = rect.bottom,
)

/**
 * Goes from the left midpoint through the top, right and bottom midpoints back to the start, with
 * vertical tangents at the side midpoints and horizontal ones at top and bottom.
 */
fun Path.addEllipse(
    ellipseLeft: Number,
    ellipseTop: Number,
    ellipseRight: Number,
    ellipseBottom: Number,
) {
    val left = ellipseLeft.toFloat()
    val top = ellipseTop.toFloat()
    val right = ellipseRight.toFloat()
    val bottom = ellipseBottom.toFloat()
    val cx = (right + left) / 2f
    val cy = (bottom + top) / 2f

    moveTo(left, cy)
    ellipseArcQuarterTo(
        currentX = left,
        currentY = cy,
        toX = cx,
        toY = top,
        startByX = false,
    )
    ellipseArcQuarterTo(
        currentX = cx,
        currentY = top,
        toX = right,
        toY = cy,
        startByX = true,
    )
    ellipseArcQuarterTo(
        currentX = right,
        currentY = cy,
        toX = cx,
        toY = bottom,
        startByX = false,
    )
    ellipseArcQuarterTo(
        currentX = cx,
        currentY = bottom,
        toX = left,
        toY = cy,
        startByX = true,
    )
}

/**
 * Centre (50, 30) with radii 20 and 10 gives bounds 30, 20, 70, 40.
 */
fun Path.addCenterEllipse(
    cx: Number,
    cy: Number,
    radiusX: Number,
    radiusY: Number,
) = addEllipse(
    ellipseLeft = cx.toFloat() - radiusX.toFloat(),
    ellipseTop = cy.toFloat() - radiusY.toFloat(),
    ellipseRight = cx.toFloat() + radiusX.toFloat(),
    ellipseBottom = cy.toFloat() + radiusY.toFloat(),
)

fun Path.addCircle(
    cx: Number,
    cy: Number,
    radius: Number,
) = addCenterEllipse(
    cx = cx,
    cy = cy,
    radiusX = radius,
    radiusY = radius,
)

fun Path.addCircle(
    bounds: RectF,
) = addCircle(
    circleBoundsLeft = bounds.left,
    circleBoundsTop = bounds.top,
    circleBoundsRight = bounds.right,
    circleBoundsBottom = bounds.bottom,
)

fun Path.addCircle(
    bounds: Rect,
) = addCircle(
    circleBoundsLeft = bounds.left,
    circleBoundsTop = bounds.top,
    circleBoundsRight = bounds.right,
    circleBoundsBottom = bounds.bottom,
)

/**
 * Bounds 0, 0, 100, 60 give centre (50, 30) and radius 30, half the shorter side, so the circle
 * spans x 20 to 80.
 */
fun Path.addCircle(
    circleBoundsLeft: Number,
    circleBoundsTop: Number,
    circleBoundsRight: Number,
    circleBoundsBottom: Number,
) {
    val cx = (circleBoundsLeft.toFloat() + circleBoundsRight.toFloat()) / 2f
    val cy = (circleBoundsTop.toFloat() + circleBoundsBottom.toFloat()) / 2f
    val width = circleBoundsRight.toFloat() - circleBoundsLeft.toFloat()
    val height = circleBoundsBottom.toFloat() - circleBoundsTop.toFloat()

    addCircle(
        cx = cx,
        cy = cy,
        radius = min(
            width,
            height,
        ) / 2f,
    )
}

/**
 * rCubicTo is relative, so currentX and currentY only supply the offset and must equal the path's
 * current point; startByX true gives a horizontal start and vertical end tangent, false the
 * reverse.
 */
fun Path.ellipseArcQuarterTo(
    currentX: Number,
    currentY: Number,
    toX: Number,
    toY: Number,
    startByX: Boolean,
) {
    val toXFloat = toX.toFloat()
    val toYFloat = toY.toFloat()
    val dx = toXFloat - currentX.toFloat()
    val dy = toYFloat - currentY.toFloat()
    if (startByX) {
        rCubicTo(
            dx * CUBIC_FOR_CIRCLE_FACTOR,
            0f,
            dx,
            dy * (1 - CUBIC_FOR_CIRCLE_FACTOR),
            dx,
            dy,
        )
    } else {
        // From (0, 10) to (10, 0): dx 10, dy -10, so the control points land near (0, 4.48) and
        // (4.48, 0), bulging toward the origin.
        rCubicTo(
            0f,
            dy * CUBIC_FOR_CIRCLE_FACTOR,
            dx * (1 - CUBIC_FOR_CIRCLE_FACTOR),
            dy,
            dx,
            dy,
        )
    }
}
