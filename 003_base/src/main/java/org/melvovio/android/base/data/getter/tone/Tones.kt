package org.melvovio.android.base.data.getter.tone

import android.content.Context
import android.graphics.Color

/**
 * Fixed tones that do not depend on the Context.
 */
object Tones {

    val black: (Context) -> Int = { Color.BLACK }

    val blue: (Context) -> Int = { Color.BLUE }

}
