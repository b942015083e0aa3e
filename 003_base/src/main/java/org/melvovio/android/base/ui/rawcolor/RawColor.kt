/*
 * Wraps a @ColorInt Int; the empty companion hosts extension factories.
 */
package org.melvovio.android.base.ui.rawcolor

import androidx.annotation.ColorInt

@JvmInline
value class RawColor(
    @ColorInt val value: Int
) {

    companion object

}
