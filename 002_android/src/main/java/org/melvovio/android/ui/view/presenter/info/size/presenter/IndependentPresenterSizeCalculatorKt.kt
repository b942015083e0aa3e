/*
 * Offers ready-made spec-only presenter sizing on the PresenterSizeCalculator companion, plus a
 * check for whether a calculator ignores its content. Each factory returns an anonymous
 * IndependentPresenterSizeCalculator whose size comes from MeasureUtils, given the measure spec
 * and a value. The Context overloads take that value as Px rather than a plain Number.
 */
@file:JvmName("IndependentPresenterSizeCalculatorKt")

package org.melvovio.android.ui.view.presenter.info.size.presenter

import android.content.Context
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator
import org.melvovio.android.utils.MeasureUtils
import org.melvovio.android.utils.data.getter.px.Px

/**
 * True only for IndependentPresenterSizeCalculator instances, whose size never reads measured
 * children.
 */
val PresenterSizeCalculator.contentSizeIndependent: Boolean
	get() = this is IndependentPresenterSizeCalculator

inline fun PresenterSizeCalculator.Companion.independent(
	crossinline calcPresenterSize: (
		measureSpec: Int
	) -> Int
): IndependentPresenterSizeCalculator =
	IndependentPresenterSizeCalculator.create(calcPresenterSize = calcPresenterSize)

fun PresenterSizeCalculator.Companion.matchParent(
	forUnspecified: Number = 0
) = object : IndependentPresenterSizeCalculator() {

	override fun calcPresenterSize(measureSpec: Int): Int =
		MeasureUtils.max(measureSpec, forUnspecified)

}

/**
 * The Context is captured by the returned object and handed to MeasureUtils on every measure, so
 * it stays referenced as long as the calculator does.
 */
fun PresenterSizeCalculator.Companion.matchParent(
	context: Context,
	forUnspecified: Px
) = object : IndependentPresenterSizeCalculator() {

	override fun calcPresenterSize(measureSpec: Int): Int =
		MeasureUtils.max(context, measureSpec, forUnspecified)

}

fun PresenterSizeCalculator.Companion.fixed(
	size: Number
) = object : IndependentPresenterSizeCalculator() {

	override fun calcPresenterSize(measureSpec: Int): Int =
		MeasureUtils.fit(measureSpec, size)

}

fun PresenterSizeCalculator.Companion.fixed(
	context: Context,
	size: Px
) = object : IndependentPresenterSizeCalculator() {

	override fun calcPresenterSize(measureSpec: Int): Int =
		MeasureUtils.fit(context, measureSpec, size)

}
