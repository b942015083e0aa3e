package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Converts the value on the first call and returns the cached result afterwards
internal fun <I, O> ((Context) -> I).mapLaziedContextGetterNullable(
    converter: (I) -> O,
): (Context) -> O {
    val lateinit: MutablePossibleSync<O> = LateinitSync()
    return { dependency: Context ->
        lateinit.checkPossible(
            { it },
            {
                val o = converter(this.invoke(dependency))
                // Stored only if converter returns; if it throws, the next call runs the source
                // and converter again.
                lateinit.set(o)
                o
            },
        )
    }
}
