package org.melvovio.android.ui.view.presenter.info

import org.melvovio.android.ui.view.presenter.info.size.SizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.SmoothSizeCalculator

/**
 * Height reuses the same calculator instance as width unless given separately.
 */
data class PresenterInfo(
    val widthCalculator: SizeCalculator = SmoothSizeCalculator(),
    val heightCalculator: SizeCalculator = widthCalculator
)
