package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Converts the value on the first call and returns the cached result afterwards
internal fun <I, O> ((Context) -> I).mapLaziedContextGetterOrNull(
    converter: (I) -> O,
): (Context) -> O {
    val lateinit: MutablePossibleSync<O> = LateinitSync()
    return { dependency: Context ->
        lateinit.checkPossible(
            { it },
            {
                // The first caller's Context fixes the cached result; Contexts from later calls do
                // not reach the source or converter.
                val o = converter(this.invoke(dependency))
                lateinit.set(o)
                o
            },
        )
    }
}
