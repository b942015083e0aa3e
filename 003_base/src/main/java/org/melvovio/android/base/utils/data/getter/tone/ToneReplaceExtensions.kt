package org.melvovio.android.base.utils.data.getter.tone

import android.content.Context
import androidx.annotation.FloatRange
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * This tone with its alpha replaced by [newAlpha] (0..1); computed from the first Context and
 * cached.
 */
fun ((Context) -> Int).replaceAlpha(
    @FloatRange(from = 0.0, to = 1.0) newAlpha: Float,
): (Context) -> Int = ReplaceAlphaFloatGetter(LateinitSync(), this, newAlpha)
