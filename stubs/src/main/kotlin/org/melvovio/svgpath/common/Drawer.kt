// Stand-in for the maker's svgpath library (org.melvovio.svgpath), which no registry serves:
// the SVG path command interface that this project implements.
package org.melvovio.svgpath.common

/**
 * The SVG path commands: upper case absolute, lower case relative to the current point.
 */
interface Drawer {
    fun M(x: Float, y: Float)
    fun m(dx: Float, dy: Float)
    fun L(x: Float, y: Float)
    fun l(dx: Float, dy: Float)
    fun H(x: Float)
    fun h(dx: Float)
    fun V(y: Float)
    fun v(dy: Float)
    fun Z()
    fun z()
    fun C(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float)
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx: Float, dy: Float)
    fun S(x2: Float, y2: Float, x: Float, y: Float)
    fun s(dx2: Float, dy2: Float, dx: Float, dy: Float)
    fun Q(x1: Float, y1: Float, x: Float, y: Float)
    fun q(dx1: Float, dy1: Float, dx: Float, dy: Float)
    fun T(x: Float, y: Float)
    fun t(dx: Float, dy: Float)
    fun A(rx: Float, ry: Float, xAxisRotation: Float, largeArcFlag: Boolean, sweepFlag: Boolean, x: Float, y: Float)
    fun a(rx: Float, ry: Float, xAxisRotation: Float, largeArcFlag: Boolean, sweepFlag: Boolean, dx: Float, dy: Float)
}
