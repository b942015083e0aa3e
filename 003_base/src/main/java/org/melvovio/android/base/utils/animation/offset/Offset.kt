/*
 * Mutable x/y float offset that calculators overwrite in place; set keeps any axis left
 * unspecified.
 */
package org.melvovio.android.base.utils.animation.offset

data class Offset(

    var dx: Float = 0f,

    var dy: Float = 0f,

) {

    fun set(
        dx: Float = this.dx,
        dy: Float = this.dy,
    ) {
        this.dx = dx
        this.dy = dy
    }

}
