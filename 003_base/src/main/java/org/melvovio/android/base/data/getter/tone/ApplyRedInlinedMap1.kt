@file:JvmName("ToneMapColorExtensionsKt")
@file:JvmMultifileClass

package org.melvovio.android.base.data.getter.tone

import android.content.Context
import org.melvovio.android.base.extensions.color.replaceRed
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Maps the color with the red component replaced by [newRed].
 * The result is computed on the first call and cached afterwards.
 */
@Suppress("UNCHECKED_CAST")
fun ((Context) -> Int).applyRed(
    newRed: Int,
): ((Context) -> Int) {
    // One holder per applyRed call, shared by every invocation of the returned getter.
    val lateinit = LateinitSync<Int>()
    return { dependency: Context ->
        val sync = lateinit as MutablePossibleSync<Int>
        sync.checkPossible(
            { value -> value },
            {
                // Runs only while nothing is stored, so this call's Context decides the color that
                // later calls get.
                val color = this(dependency)
                val result = color.replaceRed(newRed)
                sync.set(result)
                result
            }
        )
    }
}
