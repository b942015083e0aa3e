/*
 * Sets a view's system UI visibility and returns the same view for chaining, from either a raw Int
 * or enum flags.
 */
package org.melvovio.android.extensions.view.base

import android.view.View
import org.melvovio.base.extensions.number.accept

@Deprecated(
    message = "Use applySystemUiVisibility(vararg systemUiVisibilityFlags: ViewSystemUiVisibilityFlag) instead"
)
fun <V : View> V.applySystemUiVisibility(
    systemUiVisibilityFlags: Int,
): V = apply { setSystemUiVisibility(systemUiVisibilityFlags) }

/**
 * Folds each flag's mask with accept starting from 0, so passing no flags hands 0 to the raw
 * overload.
 */
fun <V : View> V.applySystemUiVisibility(
    vararg systemUiVisibilityFlags: ViewSystemUiVisibilityFlag,
): V = systemUiVisibilityFlags
    .fold(0) { acc, flag -> acc.accept(flag.mask) }
    .let { applySystemUiVisibility(it) }
