package org.melvovio.android.base.extensions.view.base

import android.view.View

/**
 * Draws this view in a software layer (needed for paint shadow layers on shapes).
 */
fun View.setLayerTypeSoftware() = setLayerType(View.LAYER_TYPE_SOFTWARE, null)
