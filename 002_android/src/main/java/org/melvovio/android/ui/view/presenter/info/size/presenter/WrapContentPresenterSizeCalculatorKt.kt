/*
 * Adds a companion factory for content-following presenter sizing, wrapping a content
 * SizeCalculator in WrapContentPresenterSizeCalculator and using smooth() when no calculator is
 * passed.
 */
@file:JvmName("WrapContentPresenterSizeCalculatorKt")

package org.melvovio.android.ui.view.presenter.info.size.presenter

import org.melvovio.android.ui.view.presenter.info.size.SizeCalculator as ContentSizeCalculator
import org.melvovio.android.ui.view.presenter.info.size.smooth
import org.melvovio.android.ui.view.presenter.info.size.presenter.base.PresenterSizeCalculator

fun PresenterSizeCalculator.Companion.wrapContent(
	contentSizeCalculator: ContentSizeCalculator = ContentSizeCalculator.smooth()
) = WrapContentPresenterSizeCalculator(
	contentSizeCalculator = contentSizeCalculator
)
