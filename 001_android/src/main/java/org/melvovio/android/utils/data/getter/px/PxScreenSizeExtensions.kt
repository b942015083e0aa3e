/*
 * Each getter multiplies the matching ScreenManager dimension by this number, so 0.5 yields half.
 */
package org.melvovio.android.utils.data.getter.px

import org.melvovio.android.utils.ScreenManager

inline val Number.asScreenWidthPercentage: Px
    get() = ScreenManager.width * this

inline val Number.asScreenHeightPercentage: Px
    get() = ScreenManager.height * this
