/*
 * Translates SVG path commands, given in dp, into calls on an Android Path in pixels. Each command
 * goes through command(), which records it as lastCommand and applies it to the path at once. The
 * drawer tracks its own pen position and subpath start in pixels. Most relative commands convert
 * the pen back to dp, add the offset and delegate to the absolute form, which converts again to
 * pixels. The smooth curves S and T read lastCommand to reflect the previous control point.
 */
package org.melvovio.android.ui.draw.svg

import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import org.melvovio.android.utils.data.getter.px.dp
import org.melvovio.svgpath.common.Drawer

class AndroidPathDrawer(
    private val context: Context,
    private val path: Path
) : Drawer {

    /**
     * Starts as an empty block, which is neither cubic nor quadratic, so an S or T issued first
     * takes its control point from the current point.
     */
    private var lastCommand: Path.() -> Unit = {}

    /**
     * Start of the current subpath in pixels; M and m set it and Z returns the pen to it.
     */
    private val initialPoint = PointF(
        0f,
        0f
    )

    /**
     * Pen position in pixels after the last command; every command updates it, and the relative
     * forms read it to compute their targets.
     */
    private val currentPoint = PointF(
        0f,
        0f
    )

    /**
     * Stores the block before running it, so an S or T called next can see which kind of segment
     * came last.
     */
    private fun command(command: Path.() -> Unit) {
        lastCommand = command
        path.command()
    }

    // Converts a value in dp to pixels
    private fun Float.toPx() = dp(this)(context)

    // Converts a value in pixels back to dp, for offsets added to the current point
    private fun Float.toDp() = this / dp(1)(context)

    override fun M(x: Float, y: Float) = command {
        val xPx = x.toPx()
        val yPx = y.toPx()
        moveTo(xPx, yPx)
        initialPoint.set(xPx, yPx)
        currentPoint.set(xPx, yPx)
    }

    /**
     * The pen moves by the same pixel offset as the Path, and a new subpath starts there.
     */
    override fun m(dx: Float, dy: Float) = command {
        val dxPx = dx.toPx()
        val dyPx = dy.toPx()
        rMoveTo(dxPx, dyPx)
        currentPoint.offset(dxPx, dyPx)
        initialPoint.set(currentPoint)
    }

    override fun L(x: Float, y: Float) = command {
        val xPx = x.toPx()
        val yPx = y.toPx()
        lineTo(xPx, yPx)
        currentPoint.set(xPx, yPx)
    }

    override fun l(dx: Float, dy: Float) = command {
        val dxPx = dx.toPx()
        val dyPx = dy.toPx()
        rLineTo(dxPx, dyPx)
        currentPoint.offset(dxPx, dyPx)
    }

    override fun H(x: Float) = command {
        val xPx = x.toPx()
        lineTo(xPx, currentPoint.y)
        currentPoint.set(xPx, currentPoint.y)
    }

    /**
     * The offset is added to the pen in pixels and drawn with an absolute lineTo; for example, a
     * pen at x 100 px and an offset of 20 px draws to x 120 px. v works the same way on y.
     */
    override fun h(dx: Float) = command {
        val dxPx = dx.toPx()
        lineTo(currentPoint.x + dxPx, currentPoint.y)
        currentPoint.set(currentPoint.x + dxPx, currentPoint.y)
    }

    override fun V(y: Float) = command {
        val yPx = y.toPx()
        lineTo(currentPoint.x, yPx)
        currentPoint.set(currentPoint.x, yPx)
    }

    override fun v(dy: Float) = command {
        val dyPx = dy.toPx()
        lineTo(currentPoint.x, currentPoint.y + dyPx)
        currentPoint.set(currentPoint.x, currentPoint.y + dyPx)
    }

    /**
     * Draws a straight segment back to the subpath start and moves the pen there, so relative
     * commands after Z measure from that point.
     */
    override fun Z() = command {
        lineTo(initialPoint.x, initialPoint.y)
        currentPoint.set(initialPoint.x, initialPoint.y)
    }

    override fun z() = Z()

    /**
     * The cubic is an object rather than a lambda, so S can recognise it in lastCommand and read
     * x2 and y2, which stay in dp. The pixel copies are computed once, at construction.
     */
    private inner class CubicCommand(
        private val x1: Float,
        private val y1: Float,
        val x2: Float,
        val y2: Float,
        private val x: Float,
        private val y: Float
    ) : (Path) -> Unit {

        private val x1Px = x1.toPx()
        private val y1Px = y1.toPx()

        private val x2Px = x2.toPx()
        private val y2Px = y2.toPx()

        private val xPx = x.toPx()
        private val yPx = y.toPx()

        override fun invoke(path: Path) {
            path.cubicTo(x1Px, y1Px, x2Px, y2Px, xPx, yPx)
            currentPoint.set(xPx, yPx)
        }

    }

    override fun C(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float) =
        command(
            CubicCommand(
                x1 = x1,
                y1 = y1,
                x2 = x2,
                y2 = y2,
                x = x,
                y = y
            )
        )

    /**
     * Offsets are added in dp. For example, if dp(1) gives 2 px, a pen at 100 px becomes 50 dp, so
     * dx 10 targets 60 dp, which C turns back into 120 px. Because this goes through C, a
     * CubicCommand is recorded for a following S.
     */
    override fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx: Float, dy: Float) =
        C(
            x1 = currentPoint.x.toDp() + dx1,
            y1 = currentPoint.y.toDp() + dy1,
            x2 = currentPoint.x.toDp() + dx2,
            y2 = currentPoint.y.toDp() + dy2,
            x = currentPoint.x.toDp() + dx,
            y = currentPoint.y.toDp() + dy
        )

    override fun S(x2: Float, y2: Float, x: Float, y: Float) {
        // Only a directly preceding cubic supplies the first control point, its second control
        // point reflected through the current point; after any other command it is the current
        // point. All in dp.
        val (x1, y1: Float) = when (val last = lastCommand) {
            is CubicCommand -> Pair(
                2 * currentPoint.x.toDp() - last.x2,
                2 * currentPoint.y.toDp() - last.y2
            )
            else -> Pair(currentPoint.x.toDp(), currentPoint.y.toDp())
        }
        // C records a new CubicCommand, so consecutive S commands each reflect the one before; for
        // example, a pen at 50 dp and a previous x2 of 40 dp give x1 = 60 dp.
        C(
            x1 = x1,
            y1 = y1,
            x2 = x2,
            y2 = y2,
            x = x,
            y = y
        )
    }

    override fun s(dx2: Float, dy2: Float, dx: Float, dy: Float) =
        S(
            x2 = currentPoint.x.toDp() + dx2,
            y2 = currentPoint.y.toDp() + dy2,
            x = currentPoint.x.toDp() + dx,
            y = currentPoint.y.toDp() + dy
        )

    /**
     * Plays the same role for quadratics: T reads x1 and y1, kept in dp, to reflect the control
     * point.
     */
    private inner class QuadCommand(
        val x1: Float,
        val y1: Float,
        private val x: Float,
        private val y: Float
    ) : (Path) -> Unit {

        private val x1Px = x1.toPx()
        private val y1Px = y1.toPx()

        private val xPx = x.toPx()
        private val yPx = y.toPx()

        override fun invoke(path: Path) {
            path.quadTo(x1Px, y1Px, xPx, yPx)
            currentPoint.set(xPx, yPx)
        }

    }

    override fun Q(
        x1: Float,
        y1: Float,
        x: Float,
        y: Float
    ) = command(
        QuadCommand(
            x1 = x1,
            y1 = y1,
            x = x,
            y = y
        )
    )

    override fun q(
        dx1: Float,
        dy1: Float,
        dx: Float,
        dy: Float
    ) = Q(
        x1 = currentPoint.x.toDp() + dx1,
        y1 = currentPoint.y.toDp() + dy1,
        x = currentPoint.x.toDp() + dx,
        y = currentPoint.y.toDp() + dy
    )

    override fun T(x: Float, y: Float) {
        // After a quadratic its control point is reflected through the current point; after any
        // other command the control point is the current point. All in dp.
        val (x1, y1) = when (val last = lastCommand) {
            is QuadCommand -> Pair(
                2 * currentPoint.x.toDp() - last.x1,
                2 * currentPoint.y.toDp() - last.y1
            )
            else -> Pair(currentPoint.x.toDp(), currentPoint.y.toDp())
        }
        // Q records a new QuadCommand, so a chain of T segments keeps reflecting, each one
        // mirroring the control point the previous T derived.
        Q(
            x1 = x1,
            y1 = y1,
            x = x,
            y = y
        )
    }

    override fun t(dx: Float, dy: Float) =
        T(
            x = currentPoint.x.toDp() + dx,
            y = currentPoint.y.toDp() + dy
        )

    /**
     * The end point and radii are converted to pixels and the start comes from the pen, already in
     * pixels. The rotation and both flags pass to PathSvgArcDrawer.arcTo unchanged.
     */
    override fun A(
        rx: Float,
        ry: Float,
        xAxisRotation: Float,
        largeArcFlag: Boolean,
        sweepFlag: Boolean,
        x: Float,
        y: Float
    ) = command {
        val xPx = x.toPx()
        val yPx = y.toPx()
        val rxPx = rx.toPx()
        val ryPx = ry.toPx()
        PathSvgArcDrawer.arcTo(
            path = this,
            x0 = currentPoint.x,
            y0 = currentPoint.y,
            rx = rxPx,
            ry = ryPx,
            degAngle = xAxisRotation,
            largeArcFlag = largeArcFlag,
            sweepFlag = sweepFlag,
            x = xPx,
            y = yPx
        )
        currentPoint.set(xPx, yPx)
    }

    /**
     * Only the end point is relative; the radii and rotation are used as given.
     */
    override fun a(
        rx: Float,
        ry: Float,
        xAxisRotation: Float,
        largeArcFlag: Boolean,
        sweepFlag: Boolean,
        dx: Float,
        dy: Float
    ) = A(
        rx = rx,
        ry = ry,
        xAxisRotation = xAxisRotation,
        largeArcFlag = largeArcFlag,
        sweepFlag = sweepFlag,
        x = currentPoint.x.toDp() + dx,
        y = currentPoint.y.toDp() + dy
    )

}
