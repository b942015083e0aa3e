package org.melvovio.android.base.ui.animation.emergence.offset

import org.melvovio.android.base.ui.animation.emergence.EmergenceInfo

/**
 * Pairs the emergence settings for showing and for hiding, and looks one of them up by direction.
 * If no hide value is given, it is derived by calling reverse() on show.
 */
data class EmergencesInfo(
        val show: EmergenceInfo = EmergenceInfo(),
        val hide: EmergenceInfo = show.reverse()
) {

    /**
     * The when covers every enum value, so it needs no else branch.
     */
    fun get(direction: EmergenceDirection) =
            when (direction) {
                EmergenceDirection.show -> show
                EmergenceDirection.hide -> hide
            }

    companion object

}
