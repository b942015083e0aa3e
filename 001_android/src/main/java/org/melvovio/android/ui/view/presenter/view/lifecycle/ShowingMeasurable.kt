package org.melvovio.android.ui.view.presenter.view.lifecycle

/**
 * Gives one child's visibility fraction together with its measured size.
 */
internal interface ShowingMeasurable : VisibilityPercentageGetter, ViewMeasuredSizeGetter
