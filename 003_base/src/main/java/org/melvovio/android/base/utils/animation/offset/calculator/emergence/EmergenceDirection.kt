/*
 * Show/hide direction; checkDirection runs exactly one of its two lambdas through an exhaustive
 * when and returns that lambda's result.
 */
package org.melvovio.android.base.utils.animation.offset.calculator.emergence

enum class EmergenceDirection {

    show,

    hide,

    ;

    inline fun <R> checkDirection(
        ifShow: () -> R,
        ifHide: () -> R,
    ): R = when (this) {
        show -> ifShow()
        hide -> ifHide()
    }
}
