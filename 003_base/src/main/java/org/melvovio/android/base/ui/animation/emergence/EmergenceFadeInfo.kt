package org.melvovio.android.base.ui.animation.emergence

/**
 * Holds the settings for a fade. By default both values are 1f.
 */
data class EmergenceFadeInfo(
        val offsetFactor: Float = 1f,
        val minAlpha: Float = 1f
) {

    /**
     * Declared empty so that factory extensions can be attached to it.
     */
    companion object

}
