package org.melvovio.android.base.data.getter.px

import android.content.Context

/**
 * A size in pixels that is resolved from a Context each time it is read.
 */
class Px(
    private val calcValue: (Context) -> Float,
) : (Context) -> Float {

    /**
     * The size in pixels for this context.
     */
    fun getRawPx(context: Context): Float = calcValue(context)

    override fun invoke(context: Context): Float = getRawPx(context)

    companion object

}
