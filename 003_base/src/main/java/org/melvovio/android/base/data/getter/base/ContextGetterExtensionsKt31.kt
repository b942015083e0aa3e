package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

// Converts the value on the first call and returns the cached result afterwards
internal fun <I, O> ((Context) -> I).toContextGetter(
    converter: (I) -> O,
): (Context) -> O {
    // Shared by every call of the returned getter, so a Context passed after the first call is
    // ignored.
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
