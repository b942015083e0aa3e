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

/**
 * lateinit must also be a MutablePossibleSync, since invoke casts it. Only the converted value is
 * stored, never the mapFull result.
 */
internal class ContextGetterExtensionsKt37<Lateinit : Any, Full : Any> (
    val lateinit: LateinitSync<Lateinit>,
    val mapFull: (Context) -> Full,
    val converter: (Full) -> Lateinit,
): Function1<Context, Lateinit> {

    // Returns the stored value, or computes it from the context and stores it
    override fun invoke(dependency: Context): Lateinit = (lateinit as MutablePossibleSync<Lateinit>).checkPossible(
            ContextGetterExtensionsKt37Identity<Lateinit>(),
            ContextGetterExtensionsKt37Compute(this, lateinit, dependency)
        )

}
