package org.melvovio.android.extensions.view.group.linear

import android.widget.LinearLayout

/**
 * Wraps LinearLayout's show-divider constants so their masks feed the vararg applyShowDividers
 * overload.
 */
enum class LinearLayoutShowDividersFlag(val mask: Int) {

    BEGINNING(LinearLayout.SHOW_DIVIDER_BEGINNING), MIDDLE(LinearLayout.SHOW_DIVIDER_MIDDLE), END(LinearLayout.SHOW_DIVIDER_END), NONE(LinearLayout.SHOW_DIVIDER_NONE)

}
