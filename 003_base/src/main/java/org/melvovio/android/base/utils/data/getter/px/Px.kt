package org.melvovio.android.base.utils.data.getter.px

import android.content.Context

/**
 * A size in pixels that is resolved from a Context each time it is read.
 */
class Px(
    private val calcValue: (Context) -> Float,
) : (Context) -> Float {

    override fun invoke(context: Context): Float = calcValue(context)

    companion object {

        val zero: Px = Px { 0f }

    }

}

/**
 * Shared size getters.
 */
object Pxs {

    val zero: Px = Px.zero

}
