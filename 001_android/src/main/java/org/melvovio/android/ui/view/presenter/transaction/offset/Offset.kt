/*
 * Mutable two-axis displacement that is updated in place.
 */
package org.melvovio.android.ui.view.presenter.transaction.offset

data class Offset(
    var dx: Float = 0f,
    var dy: Float = 0f
)  {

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
