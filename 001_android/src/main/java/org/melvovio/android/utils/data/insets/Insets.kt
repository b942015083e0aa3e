/*
 * Holds per-side Px offsets that default to Px.ZERO; the secondary constructors copy one value to
 * start and end, to top and bottom, or to all four sides.
 */
package org.melvovio.android.utils.data.insets

import org.melvovio.android.utils.data.getter.px.Px

data class Insets(
    val start: Px = Px.ZERO,
    val top: Px = Px.ZERO,
    val end: Px = Px.ZERO,
    val bottom: Px = Px.ZERO,
) {
    constructor(
        horizontal: Px,
        vertical: Px,
    ) : this(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical,
    )

    constructor(
        insets: Px,
    ) : this(
        horizontal = insets,
        vertical = insets,
    )

    /**
     * Empty, so that extensions such as combine can be called as Insets.combine.
     */
    companion object
}
