package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Converts the value on the first call and returns the cached result afterwards
internal fun <I, O> ((Context) -> I).contextGetter(
    converter: (I) -> O,
): (Context) -> O {
    // Each call to contextGetter gets its own cache; getters built from the same source still run
    // converter separately.
    val lateinit: MutablePossibleSync<O> = LateinitSync()
    return { dependency: Context ->
        lateinit.checkPossible(
            { it },
            {
                val o = converter(this.invoke(dependency))
                lateinit.set(o)
                o
            },
        )
    }
}
