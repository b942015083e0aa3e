package org.melvovio.android.ui.view.presenter.info

import org.melvovio.android.ui.view.presenter.info.size.SizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.SmoothSizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.presenter.contentSizeIndependent
import org.melvovio.android.ui.view.presenter.info.size.presenter.wrapContent

/**
 * Height reuses the same calculator instance as width unless given separately. By default the
 * presenter wraps its content, sized by these content calculators.
 */
data class PresenterInfo(
    val widthCalculator: SizeCalculator = SmoothSizeCalculator(),
    val heightCalculator: SizeCalculator = widthCalculator,
    val width: PresenterSizeCalculator = PresenterSizeCalculator.wrapContent(widthCalculator),
    val height: PresenterSizeCalculator = PresenterSizeCalculator.wrapContent(heightCalculator),
) {

    /**
     * True when neither side depends on the content, so a content change needs only a redraw.
     */
    val contentSizeIndependent: Boolean
        get() = width.contentSizeIndependent && height.contentSizeIndependent

}
