/*
 * Getter keyed by Context that calls checkPossible on its LateinitSync with
 * ContextGetterExtensionsKt8Identity and a ContextGetterExtensionsKt8Update. The update reads
 * mapFull and converter from this object.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

class ContextGetterExtensionsKt8(
    internal val lateinitSync: LateinitSync<Any?>,
    internal val mapFull: (Context) -> Any?,
    internal val converter: (dependency: Context, mapFullOut: Any?) -> Any?,
) : (Context) -> Any? {

    override fun invoke(dependency: Context): Any? {
        // The cast throws ClassCastException unless this instance is a MutablePossibleSync.
        val updateMutable = lateinitSync as MutablePossibleSync<Any?>
        return updateMutable.checkPossible(
            ContextGetterExtensionsKt8Identity(),
            ContextGetterExtensionsKt8Update(updateMutable, this, dependency)
        )
    }
}
