/*
 * Gives each Android activity configuration-change bit an enum constant that carries its
 * ActivityInfo.CONFIG_ value, so code can pass a set of flags around as typed values instead of
 * raw ints.
 */
package org.melvovio.android.utils.data

import android.content.pm.ActivityInfo

enum class ActivityConfigFlag(
    val mask: Int,
) {

    MCC(mask = ActivityInfo.CONFIG_MCC),
    MNC(mask = ActivityInfo.CONFIG_MNC),
    LOCALE(mask = ActivityInfo.CONFIG_LOCALE),
    TOUCHSCREEN(mask = ActivityInfo.CONFIG_TOUCHSCREEN),
    KEYBOARD(mask = ActivityInfo.CONFIG_KEYBOARD),
    KEYBOARD_HIDDEN(mask = ActivityInfo.CONFIG_KEYBOARD_HIDDEN),
    NAVIGATION(mask = ActivityInfo.CONFIG_NAVIGATION),
    ORIENTATION(mask = ActivityInfo.CONFIG_ORIENTATION),
    SCREEN_LAYOUT(mask = ActivityInfo.CONFIG_SCREEN_LAYOUT),
    UI_MODE(mask = ActivityInfo.CONFIG_UI_MODE),
    SCREEN_SIZE(mask = ActivityInfo.CONFIG_SCREEN_SIZE),
    SMALLEST_SCREEN_SIZE(mask = ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE),
    DENSITY(mask = ActivityInfo.CONFIG_DENSITY),
    LAYOUT_DIRECTION(mask = ActivityInfo.CONFIG_LAYOUT_DIRECTION),
    COLOR_MODE(mask = ActivityInfo.CONFIG_COLOR_MODE),
    FONT_SCALE(mask = ActivityInfo.CONFIG_FONT_SCALE);

}
