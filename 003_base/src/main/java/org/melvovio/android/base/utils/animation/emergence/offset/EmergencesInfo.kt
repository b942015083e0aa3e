/*
 * Pairs the EmergenceInfo used for showing and for hiding, and picks one by direction. Unless hide
 * is given, it defaults to the reverse of show.
 */
package org.melvovio.android.base.utils.animation.emergence.offset

import org.melvovio.android.base.utils.animation.emergence.EmergenceInfo
import org.melvovio.android.base.utils.animation.offset.calculator.emergence.EmergenceDirection

data class EmergencesInfo(
    val show: EmergenceInfo = EmergenceInfo(),
    val hide: EmergenceInfo = show.reverse(),
) {

    /**
     * Allows info[direction]. The when returns a value and has no else branch, so it covers both
     * directions.
     */
    operator fun get(
        direction: EmergenceDirection,
    ): EmergenceInfo = when (direction) {
        EmergenceDirection.show -> show
        EmergenceDirection.hide -> hide
    }

    companion object
}
