package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Converts the value on the first call and returns the cached result afterwards
internal fun <I, O> ((Context) -> I).mapLaziedContextGetter(
    converter: (I) -> O,
): (Context) -> O {
    val lateinit: MutablePossibleSync<O> = LateinitSync()
    return { dependency: Context ->
        lateinit.checkPossible(
            { it },
            {
                // Runs only while nothing is cached; the result then serves every later call,
                // whatever Context that call passes.
                val o = converter(this.invoke(dependency))
                lateinit.set(o)
                o
            },
        )
    }
}
