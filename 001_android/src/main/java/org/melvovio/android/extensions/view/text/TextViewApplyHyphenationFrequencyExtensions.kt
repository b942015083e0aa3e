/*
 * Sets how often a TextView may hyphenate when it breaks lines. Each of the three no-argument
 * wrappers passes one Layout constant to the deprecated Int setter, so callers never pick a raw
 * value.
 */
package org.melvovio.android.extensions.view.text

import android.text.Layout
import android.widget.TextView

@Deprecated(message = "Use applyFullHyphenationFrequency() or " +
        "applyNormalHyphenationFrequency() or " +
        "applyNoneHyphenationFrequency() instead")
fun <TV : TextView> TV.applyHyphenationFrequency(hyphenationFrequency: Int) = apply {
    setHyphenationFrequency(hyphenationFrequency)
}

fun <TV : TextView> TV.applyFullHyphenationFrequency() =
    applyHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)

fun <TV : TextView> TV.applyNormalHyphenationFrequency() =
    applyHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL)

fun <TV : TextView> TV.applyNoneHyphenationFrequency() =
    applyHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
