package org.melvovio.android.base.ui.animation.emergence.offset

/**
 * Holds a mutable 2D displacement that is updated in place.
 */
data class Offset(
        var dx: Float = 0f,
        var dy: Float = 0f
) {

    /**
     * Omitted arguments keep their current values, so set(dy = 5f) changes only dy.
     */
    fun set(
            dx: Float = this.dx,
            dy: Float = this.dy
    ) {
        this.dx = dx
        this.dy = dy
    }

}
