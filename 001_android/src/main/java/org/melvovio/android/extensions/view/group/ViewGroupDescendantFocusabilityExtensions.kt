/*
 * Wraps setDescendantFocusability in a chainable call that returns the receiver's own type. There
 * is one named variant per platform constant: before, after and blocking descendants. The raw Int
 * form is deprecated to steer callers to these variants, which suppress that warning themselves.
 */
package org.melvovio.android.extensions.view.group

import android.view.ViewGroup

@Deprecated("Use applyDescendantFocusabilityBeforeDescendants() or other instead")
fun <VG : ViewGroup> VG.applyDescendantFocusability(descendantFocusability: Int): VG = apply {
    setDescendantFocusability(descendantFocusability)
}

@Suppress("DEPRECATION")
fun <VG : ViewGroup> VG.applyDescendantFocusabilityBeforeDescendants(): VG = applyDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)

@Suppress("DEPRECATION")
fun <VG : ViewGroup> VG.applyDescendantFocusabilityAfterDescendants(): VG = applyDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)

@Suppress("DEPRECATION")
fun <VG : ViewGroup> VG.applyDescendantFocusabilityBlockDescendants(): VG = applyDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
