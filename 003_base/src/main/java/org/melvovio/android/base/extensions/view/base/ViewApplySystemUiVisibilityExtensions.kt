/*
 * Builds systemUiVisibility by folding each flag's mask into zero with accept; passing no flags
 * leaves it zero.
 */
package org.melvovio.android.base.extensions.view.base

import android.view.View
import org.melvovio.android.extensions.view.base.ViewSystemUiVisibilityFlag
import org.melvovio.base.extensions.number.accept

fun View.setSystemUiVisibility(vararg systemUiVisibilityFlags: ViewSystemUiVisibilityFlag) {
        systemUiVisibility = systemUiVisibilityFlags.fold(0) { acc, f -> acc accept f.mask }
}
