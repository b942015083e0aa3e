/*
 * Contract for a screen layer: builds its own View, receives create/destroy callbacks, and handles
 * back presses.
 */
package org.melvovio.android.ui.view.layers

import android.content.Context
import android.view.View
import org.melvovio.android.base.ui.view.utils.GoBackHandler

interface Layer : GoBackHandler {

    fun createView(
            context: Context
    ): View

    fun onCreate() {}
    fun onDestroy() {}

}
