@file:JvmName("ToneMapColorExtensionsKt")
@file:JvmMultifileClass

package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.clearRed
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Maps the color with the red component cleared.
 * The result is computed on the first call and cached afterwards.
 */
@Suppress("UNCHECKED_CAST")
fun ((Context) -> Int).clearRed(): ((Context) -> Int) {
    // One holder per clearRed call, shared by every invocation of the returned getter.
    val lateinit = LateinitSync<Int>()
    return { dependency: Context ->
        val sync = lateinit as MutablePossibleSync<Int>
        sync.checkPossible(
            { value -> value },
            {
                // Runs only while nothing is stored, so this call's Context decides later results.
                val color = this(dependency)
                val result = color.clearRed()
                sync.set(result)
                result
            }
        )
    }
}
