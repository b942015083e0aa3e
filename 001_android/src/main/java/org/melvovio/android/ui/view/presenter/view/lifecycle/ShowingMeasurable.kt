/*
 * Combines visibility percentage and measured size into one type.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

interface ShowingMeasurable : VisibilityPercentageGetter, ViewMeasuredSizeGetter
