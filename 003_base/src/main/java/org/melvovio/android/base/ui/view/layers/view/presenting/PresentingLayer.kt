package org.melvovio.android.base.ui.view.layers.view.presenting

import org.melvovio.android.base.ui.animation.emergence.offset.EmergencesInfo
import org.melvovio.android.base.ui.view.layers.Layer

/**
 * Shared, so that layers keeping the default emergence are shown and hidden in one transaction.
 */
private val defaultEmergencesInfo = EmergencesInfo()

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

    val emergencesInfo: EmergencesInfo
        get() = defaultEmergencesInfo

}
