/*
 * Adds a builder-style extension that creates a LayersView over the given layer emitter inside
 * this group and passes the optional configurator to the view helper.
 */
@file:JvmName("LayersViewKt")

package org.melvovio.android.base.ui.view.layers.view

import android.view.ViewGroup
import org.melvovio.android.base.extensions.view.group.children.view
import org.melvovio.android.base.ui.view.layers.view.presenting.PresentingLayer
import org.melvovio.emitter.Emitter

fun ViewGroup.layers(
    layers: Emitter<List<PresentingLayer>>,
    childConfigurator: (LayersView.() -> Unit)? = null
): LayersView =
    view(
        LayersView(context, layers),
        childConfigurator
    )
