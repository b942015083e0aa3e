/*
 * Lays out the header as one horizontal row: a left action slot, a title, then a right action
 * slot. Both action slots are headerHeight wide and fill the height. The title takes the width
 * left between them. All three children get the same foreground emitter. onMeasure turns both
 * incoming specs into exact sizes, which gives the row and its match-parent children definite
 * bounds.
 */
package org.melvovio.android.base.ui.view.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.base.data.Side
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.constants
import org.melvovio.android.base.extensions.view.layout.params.builders.LinearLayoutParamsBuilder
import org.melvovio.android.base.extensions.view.linear.RowLayout
import org.melvovio.android.base.extensions.view.makeExactlyMeasureSpec
import org.melvovio.android.base.extensions.view.measureSpecFit
import org.melvovio.android.base.extensions.view.measureSpecMax
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.emitter.Emitter

/**
 * The lint check is suppressed because the only constructor takes emitters, so this view cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class HeaderViewContent(
    context: Context,
    title: Emitter<out Pair<(Context) -> String, Side>?>,
    foreground: Emitter<RawColor>,
    leftAction: Emitter<out Triple<(RawColor) -> (Context) -> Drawable, (Context) -> String, () -> Unit>?>,
    rightAction: Emitter<out Triple<(RawColor) -> (Context) -> Drawable, (Context) -> String, () -> Unit>?>,
) : RowLayout(
    context = context
) {

    init {
        HeaderActionViewPresenter(
            context = context,
            foreground = foreground,
            action = leftAction,
            side = Side.left,
        ).apply {
            layoutParams = LinearLayoutParamsBuilder(this.context).apply {
                // A width equal to the header height makes the slot square once the row's height
                // is fitted to headerHeight.
                width = Px.constants.headerHeight
                height = matchParent
            }.build()
        }.apply(::addView)

        HeaderTitleViewPresenter(
            context = context,
            foreground = foreground,
            title = title,
        ).apply {
            layoutParams = LinearLayoutParamsBuilder(this.context).apply {
                weight = 1
                // A zero width with weight 1 makes the title take whatever width remains after
                // both fixed action slots are measured.
                width = zero
                height = matchParent
            }.build()
        }.apply(::addView)

        HeaderActionViewPresenter(
            context = context,
            foreground = foreground,
            action = rightAction,
            side = Side.right,
        ).apply {
            layoutParams = LinearLayoutParamsBuilder(this.context).apply {
                // The right slot mirrors the left one so the title stays between two equal-width
                // slots.
                width = Px.constants.headerHeight
                height = matchParent
            }.build()
        }.apply(::addView)
    }

    /**
     * Both specs are rebuilt as exact. The width is the value that measureSpecMax takes from the
     * incoming spec. The height is the value that measureSpecFit derives from the incoming spec
     * and headerHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            this.makeExactlyMeasureSpec(
                size = this.measureSpecMax(measureSpec = widthMeasureSpec)
            ),
            this.makeExactlyMeasureSpec(
                size = this.measureSpecFit(
                    measureSpec = heightMeasureSpec,
                    fit = Px.constants.headerHeight,
                ),
            ),
        )
    }

}
