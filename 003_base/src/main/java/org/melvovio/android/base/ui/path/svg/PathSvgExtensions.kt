/*
 * Lets path commands in SVG style be written in a builder block, forwarding each command to the
 * matching absolute Path call with its numbers converted to Float. SvgPath fills a new Path this
 * way, while svg appends to an existing one.
 */
package org.melvovio.android.base.ui.path.svg

import android.graphics.Path

inline fun Path.svg(
    build: SvgCommandsReceiver.() -> Unit
) {
    // Commands append in call order, so without an m first, drawing starts from the path's current
    // point.
    object : SvgCommandsReceiver {
        override fun l(x: Number, y: Number) {
            this@svg.lineTo(x.toFloat(), y.toFloat())
        }

        override fun m(x: Number, y: Number) {
            this@svg.moveTo(x.toFloat(), y.toFloat())
        }

        override fun q(x1: Number, y1: Number, x: Number, y: Number) {
            this@svg.quadTo(x1.toFloat(), y1.toFloat(), x.toFloat(), y.toFloat())
        }

        override fun c(x1: Number, y1: Number, x2: Number, y2: Number, x: Number, y: Number) {
            this@svg.cubicTo(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), x.toFloat(), y.toFloat())
        }

    }.build()
}

inline fun SvgPath(
    build: SvgCommandsReceiver.() -> Unit
): Path = Path().apply {
    svg(build = build)
}
