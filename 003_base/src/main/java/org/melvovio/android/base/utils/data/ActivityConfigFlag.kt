/*
 * Maps readable names to the ActivityInfo CONFIG_* bit masks that describe which configuration
 * changes an activity handles.
 */
package org.melvovio.android.base.utils.data

import android.content.pm.ActivityInfo

/**
 * Each mask is a single bit, so several flags can be combined with bitwise or, as in the
 * configChanges field of ActivityInfo.
 */
enum class ActivityConfigFlag(val mask: Int) {
    mcc(ActivityInfo.CONFIG_MCC),
    mnc(ActivityInfo.CONFIG_MNC),
    locale(ActivityInfo.CONFIG_LOCALE),
    touchscreen(ActivityInfo.CONFIG_TOUCHSCREEN),
    keyboard(ActivityInfo.CONFIG_KEYBOARD),
    keyboardHidden(ActivityInfo.CONFIG_KEYBOARD_HIDDEN),
    navigation(ActivityInfo.CONFIG_NAVIGATION),
    orientation(ActivityInfo.CONFIG_ORIENTATION),
    screenLayout(ActivityInfo.CONFIG_SCREEN_LAYOUT),
    uiMode(ActivityInfo.CONFIG_UI_MODE),
    screenSize(ActivityInfo.CONFIG_SCREEN_SIZE),
    smallestScreenSize(ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE),
    density(ActivityInfo.CONFIG_DENSITY),
    layoutDirection(ActivityInfo.CONFIG_LAYOUT_DIRECTION),
    colorMode(ActivityInfo.CONFIG_COLOR_MODE),
    fontScale(ActivityInfo.CONFIG_FONT_SCALE);
}
