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
 * Insets that cover both: the larger value on each edge (as in 001's twin), so a button leaves
 * room for both its up and its down shadow.
 */
fun Edges<(Context) -> Float>.intersect(other: Edges<(Context) -> Float>): Edges<(Context) -> Float> = Edges(
    start = Px { context -> maxOf(start(context), other.start(context)) },
    top = Px { context -> maxOf(top(context), other.top(context)) },
    end = Px { context -> maxOf(end(context), other.end(context)) },
    bottom = Px { context -> maxOf(bottom(context), other.bottom(context)) },
)
