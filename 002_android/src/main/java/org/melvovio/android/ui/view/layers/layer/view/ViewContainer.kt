/*
 * Lazily builds the layer's view, holds it through a Soft wrapper, and forwards back presses only
 * while a view still exists.
 */
package org.melvovio.android.ui.view.layers.layer.view

import android.content.Context
import org.melvovio.android.ui.view.layers.layer.Layer
import org.melvovio.android.ui.view.utils.GoBackHandler
import org.melvovio.base.data.reference.value.Soft
import org.melvovio.base.data.reference.value.toSoft
import org.melvovio.base.extensions.me

class ViewContainer(
    private val layer: Layer
) : GoBackHandler {

    private var viewReference: Soft<LayerView>? = null

    fun getExistence(): LayerView? =
        viewReference
            ?.value
            ?.get()
            ?.let(::me)

    /**
     * When the held reference yields nothing, a fresh view is created and its Soft wrapper
     * replaces the old one.
     */
    fun getView(context: Context): LayerView =
        getExistence()
            ?: layer
                .createView(context)
                .also { viewReference = it.toSoft() }

    override fun handleGoBack(): Boolean =
        getExistence()?.handleGoBack() ?: false

}
