package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base

/**
 * What a gradient is built from; [description] tells two infos apart for [GradientCache].
 */
interface GradientInfo<D> {

    /**
     * GradientCache compares this with equals. Equal descriptions reuse the previously built
     * shader.
     */
    val description: D

}
