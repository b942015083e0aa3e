package org.melvovio.android.base.utils.data.getter.px

/**
 * This number of pixels, in function form.
 */
fun Int.getPx(): Px = px
