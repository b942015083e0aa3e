package org.melvovio.android.base.utils.data.insets

import android.content.Context
import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.base.utils.data.getter.px.Px
import org.melvovio.android.base.utils.data.getter.px.plus

/**
 * Start plus end, read again on every call.
 */
val Edges<(Context) -> Float>.horizontalSum: Px
    get() = start + end

/**
 * Top plus bottom, read again on every call.
 */
val Edges<(Context) -> Float>.verticalSum: Px
    get() = top + bottom

/**
 * The insets both share: the smaller value on each edge.
 */
fun Edges<(Context) -> Float>.intersect(other: Edges<(Context) -> Float>): Edges<(Context) -> Float> = Edges(
    start = Px { context -> minOf(start(context), other.start(context)) },
    top = Px { context -> minOf(top(context), other.top(context)) },
    end = Px { context -> minOf(end(context), other.end(context)) },
    bottom = Px { context -> minOf(bottom(context), other.bottom(context)) },
)
