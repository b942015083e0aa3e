package org.melvovio.android.base.ui.animation.emergence.offset

import org.melvovio.android.base.ui.animation.emergence.EmergenceInfo

/**
 * Unlike the default constructor, this uses the same info for both directions and does not reverse
 * it for hide.
 */
fun EmergencesInfo.Companion.symetric(
        info: EmergenceInfo = EmergenceInfo()
) = EmergencesInfo(
        show = info,
        hide = info
)
