/*
 * Read-only two-color gradient contract; the empty companion lets extensions such as comparator
 * hang off ThemeGradient.Companion.
 */
package org.melvovio.android.base.ui.theme

import org.melvovio.android.base.ui.rawcolor.RawColor

interface ThemeGradient {
    val start: RawColor
    val end: RawColor

    companion object
}
