/*
 * GradientCache compares this description to decide whether to rebuild.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base

interface GradientInfo<D> {

    val description: D
}
