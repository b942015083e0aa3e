/*
 * Immutable pair of fade settings: an offset factor (default 1) and an intensity (default 0).
 */
package org.melvovio.android.base.utils.animation.emergence

data class EmergenceFadeInfo(
    val offsetFactor: Float = 1f,
    val intensity: Float = 0f,
) {

    companion object
}
