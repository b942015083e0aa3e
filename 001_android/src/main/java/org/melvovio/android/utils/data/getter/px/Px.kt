/*
 * Px wraps a float computed from a Context, with ScaleManager as its declared dependency.
 */
package org.melvovio.android.utils.data.getter.px

import android.content.Context
import org.melvovio.android.utils.ScaleManager
import org.melvovio.android.utils.data.getter.ContextGetter

class Px(getter: (Context) -> Float) : ContextGetter<Float>(
    getter = getter,
    dependencies = arrayOf(ScaleManager)
) {

    companion object {

        /**
         * Built once, when the companion object first initializes.
         */
        val ZERO: Px = 0.asPx

    }

}
