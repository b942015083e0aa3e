/*
 * Exposes how visible something is as a float.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

interface VisibilityPercentageGetter {

    val visibilityPercentage: Float

}
