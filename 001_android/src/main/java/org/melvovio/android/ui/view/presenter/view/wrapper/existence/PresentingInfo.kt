/*
 * Immutable settings that ExistenceViewWrapper reads to scale its slide offset, align the view and
 * fade it.
 */
package org.melvovio.android.ui.view.presenter.view.wrapper.existence

import org.melvovio.android.utils.data.Direction

data class PresentingInfo(
    val offsetScale: Float = 1f,
    val direction: Direction = Direction.Companion.center,
    val fadeIntensity: Float = 0f
)
