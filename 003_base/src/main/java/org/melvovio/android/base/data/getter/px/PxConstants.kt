package org.melvovio.android.base.data.getter.px

/**
 * Sizes shared by the library's views.
 */
object PxConstants {

    /**
     * Height of a header (toolbar) row: 56dp.
     */
    val headerHeight: Px = 56.dp

}

val Px.Companion.constants: PxConstants
    get() = PxConstants
