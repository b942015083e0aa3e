/*
 * Builds a (Context) -> O getter: inside the block given to sync.get, mapFull reads the context,
 * then converter receives that context and mapFull's result.
 */
package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.LateinitSync

fun <D, O> ToneMapMapFullContextGetter9(
    sync: LateinitSync<O>,
    mapFull: (Context) -> D,
    converter: (Context, D) -> O
): (Context) -> O = { context ->
    sync.get {
        val io = mapFull(context)
        converter(context, io)
    }
}
