/*
 * Pairs an emergence direction with a progress amount; stub is a fixed value of show at amount 0,
 * so its visibilityPercentage is 0.
 */
package org.melvovio.android.base.utils.animation.offset.calculator.emergence

interface EmergencePercentage {

    val direction: EmergenceDirection

    val amount: Float

    companion object {

        val stub: EmergencePercentage = object : EmergencePercentage {

            override val direction: EmergenceDirection = EmergenceDirection.show

            override val amount: Float = 0f

        }

    }
}
