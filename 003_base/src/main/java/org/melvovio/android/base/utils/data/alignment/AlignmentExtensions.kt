/*
 * Helpers that branch on an Alignment: one runs the lambda matching it, the other transposes a
 * value only when it is across.
 */
package org.melvovio.android.base.utils.data.alignment

import org.melvovio.android.base.utils.data.Transposable

inline fun <T> Alignment.checkAlignment(
    ifAlong: () -> T,
    ifAcross: () -> T
): T =
    when (this) {
        Alignment.along -> ifAlong()
        Alignment.across -> ifAcross()
    }

fun <T : Transposable<out T>> T.apply(alignment: Alignment): T =
    when (alignment) {
        Alignment.along -> this
        Alignment.across -> transpose()
    }
