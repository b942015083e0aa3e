/*
 * Adapts PresenterSizeCalculator to sizing rules that depend on the measure spec alone. The
 * interface method ignores the measured children and the size extractor, then forwards the spec to
 * a narrower abstract method that subclasses or the create factory supply.
 */
package org.melvovio.android.ui.view.presenter.info.size.presenter

import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.ui.view.presenter.view.lifecycle.ShowingMeasurable
import org.melvovio.android.ui.view.presenter.view.lifecycle.ViewMeasuredSizeGetter

abstract class IndependentPresenterSizeCalculator : PresenterSizeCalculator {

	/**
	 * Being final keeps every subclass's result a function of measureSpec only, which
	 * contentSizeIndependent relies on when it treats these calculators as ignoring content.
	 */
	final override fun calcPresenterSize(
		measureSpec: Int,
		measureds: Collection<ShowingMeasurable>,
		measuredSizeExtractor: (ViewMeasuredSizeGetter) -> Int?
	): Int = calcPresenterSize(measureSpec = measureSpec)

	protected abstract fun calcPresenterSize(
		measureSpec: Int
	): Int

	companion object {

		/**
		 * The lambda is crossinline because it is captured inside the anonymous subclass instead
		 * of being called directly at the call site.
		 */
		inline fun create(
			crossinline calcPresenterSize: (measureSpec: Int) -> Int
		): IndependentPresenterSizeCalculator = object : IndependentPresenterSizeCalculator() {
			override fun calcPresenterSize(
				measureSpec: Int
			): Int = calcPresenterSize.invoke(measureSpec)
		}

	}

}
