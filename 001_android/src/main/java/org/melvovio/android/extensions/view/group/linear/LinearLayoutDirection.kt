package org.melvovio.android.extensions.view.group.linear

enum class LinearLayoutDirection(
    val key: Int
) {

    /**
     * Keys match LinearLayout.HORIZONTAL (0) and LinearLayout.VERTICAL (1).
     */
    HORIAONTAL(0),
    VERTICAL(1)

}
