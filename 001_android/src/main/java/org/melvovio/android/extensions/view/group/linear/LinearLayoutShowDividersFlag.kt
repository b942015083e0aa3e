package org.melvovio.android.extensions.view.group.linear

enum class LinearLayoutShowDividersFlag(val mask: Int) {

    /**
     * Masks match LinearLayout's SHOW_DIVIDER_ constants of the same names.
     */
    BEGINNING(1), MIDDLE(2), END(4), NONE(0)

}
