package org.melvovio.android.ui.view.layers.view.presenting

import org.melvovio.android.ui.view.layers.Layer

/**
 * Shared, so that layers keeping the default animation are shown and hidden in one transaction.
 */
private val defaultAnimateInfo = AnimateInfo()

/**
 * A layer that LayersView can show: how it comes in and goes out, and whether it hides the
 * layers under it.
 */
interface PresentingLayer : Layer {

    /**
     * An opaque layer covers every layer below it once it is fully shown, so those are taken off
     * the view.
     */
    val opaque: Boolean
        get() = true

    val animateInfo: AnimateInfo
        get() = defaultAnimateInfo

}
