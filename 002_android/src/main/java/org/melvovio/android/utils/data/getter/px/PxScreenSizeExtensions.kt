/*
 * Multiplies the width or height of Px.screen by the number through Px.times.
 */
package org.melvovio.android.utils.data.getter.px

import org.melvovio.android.utils.screen

val Number.screenWidthPercentage: Px
    get() = (Px.screen.width * this)

val Number.screenHeightPercentage: Px
    get() = (Px.screen.height * this)
