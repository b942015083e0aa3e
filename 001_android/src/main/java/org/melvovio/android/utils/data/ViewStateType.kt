/*
 * Maps each named view state to the id of the matching android.R.attr state attribute, kept in
 * key. Those ids are the ints Android puts in drawable state arrays, so a set of entries can be
 * turned into such an array by taking each key. The enum adds no logic of its own, and entry order
 * only fixes ordinal values.
 */
package org.melvovio.android.utils.data

/**
 * Типы состояния View
 */
enum class ViewStateType(
        /**
         * Номер ресурса, опознающий состояние
         */
        val key: Int
) {
    /**
     * Matches the state a popup gets when it is placed above its anchor view.
     */
    ABOVE_ANCHOR(
            key = android.R.attr.state_above_anchor
    ),
    ACCELERATED(
            key = android.R.attr.state_accelerated
    ),
    ACTIVATED(
            key = android.R.attr.state_activated
    ),
    ACTIVE(
            key = android.R.attr.state_active
    ),
    CHECKABLE(
            key = android.R.attr.state_checkable
    ),
    CHECKED(
            key = android.R.attr.state_checked
    ),
    DRAG_CAN_ACCEPT(
            key = android.R.attr.state_drag_can_accept
    ),
    DRAG_HOVERED(
            key = android.R.attr.state_drag_hovered
    ),
    EMPTY(
            key = android.R.attr.state_empty
    ),
    ENABLED(
            key = android.R.attr.state_enabled
    ),
    EXPANDED(
            key = android.R.attr.state_expanded
    ),
    /**
     * FIRST, MIDDLE, LAST and SINGLE form one group of position states, each mapped to its own
     * framework attribute.
     */
    FIRST(
            key = android.R.attr.state_first
    ),
    FOCUSED(
            key = android.R.attr.state_focused
    ),
    HOVERED(
            key = android.R.attr.state_hovered
    ),
    LAST(
            key = android.R.attr.state_last
    ),
    LONG_PRESSABLE(
            key = android.R.attr.state_long_pressable
    ),
    MIDDLE(
            key = android.R.attr.state_middle
    ),
    MULTILINE(
            key = android.R.attr.state_multiline
    ),
    PRESSED(
            key = android.R.attr.state_pressed
    ),
    SELECTED(
            key = android.R.attr.state_selected
    ),
    SINGLE(
            key = android.R.attr.state_single
    ),
    WINDOW_FOCUSED(
            key = android.R.attr.state_window_focused
    )
}
