package org.melvovio.android.base.data.getter.font

import android.content.Context
import android.graphics.Typeface

/**
 * Font getters.
 */
object Fonts {

    /**
     * The platform's default typeface.
     */
    val default: (Context) -> Typeface = { Typeface.DEFAULT }

}
