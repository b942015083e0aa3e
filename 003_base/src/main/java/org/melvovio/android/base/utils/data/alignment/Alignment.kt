/*
 * A two-valued alignment, along or across; reversing and transposing both swap one value for the
 * other.
 */
package org.melvovio.android.base.utils.data.alignment

import org.melvovio.android.base.utils.data.Reversable
import org.melvovio.android.base.utils.data.Transposable

enum class Alignment : Reversable<Alignment>,
    Transposable<Alignment> {

    along,
    across;

    /**
     * Applying either operation twice gives back the starting value.
     */
    override fun reverse(): Alignment = when (this) {
        along -> across
        across -> along
    }

    override fun transpose(): Alignment = when (this) {
        along -> across
        across -> along
    }

}
