/*
 * Dye is a Context-dependent color int that is declared dependent on ScaleManager and
 * ThemeManager; its companion holds fixed colors and is the receiver for factory extensions.
 */
package org.melvovio.android.utils.data.getter.dye

import android.content.Context
import org.melvovio.android.utils.ScaleManager
import org.melvovio.android.utils.ThemeManager
import org.melvovio.android.utils.data.getter.ContextGetter
import org.melvovio.android.utils.data.getter.dye.material.MaterialDye

class Dye(
        getter: (Context) -> Int
) : ContextGetter<Int>(
        getter = getter,
        dependencies = arrayOf(
                ScaleManager,
                ThemeManager
        )
) {

    companion object {

        val transparent = 0x00000000.toDye()
        /**
         * 0xFF000000 is a Long literal beyond Int range, and toInt keeps its bits, giving opaque
         * black as a negative Int.
         */
        val black = 0xFF000000.toInt().toDye()
        val white = 0xFFFFFFFF.toInt().toDye()

        val material = MaterialDye

    }

}
