/*
 * Mutable ThemeGradient whose start and end colors can be reassigned; both default to RawColor(0).
 */
package org.melvovio.android.base.ui.theme

import org.melvovio.android.base.ui.rawcolor.RawColor

data class MutableThemeGradient(
    override var start: RawColor = RawColor(0),
    override var end: RawColor = RawColor(0)
) : ThemeGradient
