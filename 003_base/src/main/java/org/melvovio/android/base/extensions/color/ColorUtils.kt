package org.melvovio.android.base.extensions.color

/**
 * Converts a colour channel between its 0..255 value and its 0..1 fraction: 001's converter.
 */
typealias ColorUtils = org.melvovio.android.extensions.color.ColorUtils
