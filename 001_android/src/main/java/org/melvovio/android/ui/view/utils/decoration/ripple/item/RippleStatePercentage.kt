/*
 * Exposes whether the ripple is growing and its progress, with component functions so a value can
 * be destructured as (growing, percentage).
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

internal interface RippleStatePercentage {

    val growing: Boolean

    val percentage: Float

    operator fun component1(): Boolean = growing

    operator fun component2(): Float = percentage
}
