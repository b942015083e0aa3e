package org.melvovio.android.base.utils.data

/**
 * Each mask is one distinct bit, so several flags can be or-ed into a single Int.
 */
enum class ActivityConfigFlag(val mask: Int) {
    mcc(0x00000001),
    mnc(0x00000002),
    locale(0x00000004),
    touchscreen(0x00000008),
    keyboard(0x00000010),
    keyboardHidden(0x00000020),
    navigation(0x00000040),
    orientation(0x00000080),
    screenLayout(0x00000100),
    uiMode(0x00000200),
    screenSize(0x00000400),
    smallestScreenSize(0x00000800),
    density(0x00001000),
    layoutDirection(0x00002000),
    colorMode(0x00004000),
    fontScale(0x40000000.toInt());
}
