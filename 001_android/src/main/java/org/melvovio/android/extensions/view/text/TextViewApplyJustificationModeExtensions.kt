/*
 * Turns text justification on or off for a TextView. The two wrappers pass Layout's inter-word or
 * none constant to the deprecated Int setter and return the view for chaining.
 */
package org.melvovio.android.extensions.view.text

import android.text.Layout
import android.widget.TextView

@Deprecated(message = "Use applyInterWordJustificationMode() or applyNoneJustificationMode() instead")
fun <TV : TextView> TV.applyJustificationMode(justificationMode: Int) = apply {
    setJustificationMode(justificationMode)
}

fun <TV : TextView> TV.applyInterWordJustificationMode() =
    applyJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD)

fun <TV : TextView> TV.applyNoneJustificationMode() =
    applyJustificationMode(Layout.JUSTIFICATION_MODE_NONE)
