package org.melvovio.android.utils.data.getter

import android.content.Context

/**
 * A Context that carries its own scale factor for pictures and sizes resolved against it.
 */
interface ScaleFactorProvider {

    val scaleFactor: Float

}

/**
 * The scale factor of [context]: its own when it is a [ScaleFactorProvider], otherwise 1.
 */
internal fun scaleFactorOf(context: Context): Float =
    (context as? ScaleFactorProvider)?.scaleFactor ?: 1f
