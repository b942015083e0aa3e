/*
 * Holds pixel insets for the four sides, implementing Edges, with each side defaulting to zero.
 */
package org.melvovio.android.base.utils.data.insets

import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.base.utils.data.getter.px.Px

data class Insets(
    override val start: Px = Px.zero,
    override val top: Px = Px.zero,
    override val end: Px = Px.zero,
    override val bottom: Px = Px.zero
) : Edges<Px> {

    /**
     * Copies one value onto start and end and the other onto top and bottom; Insets(p) applies p
     * to all four sides.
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

    constructor(insets: Px) : this(horizontal = insets, vertical = insets)

    companion object

}
