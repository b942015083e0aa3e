package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Converts the value on the first call and returns the cached result afterwards
internal fun <I, O> ((Context) -> I).mapLaziedContextGetterInternal(
    converter: (I) -> O,
): (Context) -> O {
    val lateinit: MutablePossibleSync<O> = LateinitSync()
    return { dependency: Context ->
        lateinit.checkPossible(
            { it },
            {
                val o = converter(this.invoke(dependency))
                // Stored only after both the source and converter return, so an exception leaves
                // nothing cached and the next call retries.
                lateinit.set(o)
                o
            },
        )
    }
}
