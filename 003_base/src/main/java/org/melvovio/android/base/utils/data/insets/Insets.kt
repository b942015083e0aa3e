package org.melvovio.android.base.utils.data.insets

import org.melvovio.android.base.utils.data.getter.px.Px

data class Insets(
    val start: Px = Px.zero,
    val top: Px = Px.zero,
    val end: Px = Px.zero,
    val bottom: Px = Px.zero
) {

    /**
     * Start and end share one value, as do top and bottom.
     */
    constructor(
        horizontal: Px,
        vertical: Px
    ) : this(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical
    )

    /**
     * One value on all four sides.
     */
    constructor(insets: Px) : this(horizontal = insets, vertical = insets)

    companion object

}
