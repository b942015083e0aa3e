package org.melvovio.android.extensions.view.group.linear

import android.widget.LinearLayout

/**
 * Pairs each direction with the LinearLayout orientation constant stored in key.
 */
enum class LinearLayoutDirection(
    val key: Int
) {

    HORIAONTAL(LinearLayout.HORIZONTAL),
    VERTICAL(LinearLayout.VERTICAL)

}
