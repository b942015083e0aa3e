/*
 * Defines a back-handling layer that builds its own view, with optional create and destroy hooks
 * that do nothing by default.
 */
package org.melvovio.android.base.ui.view.layers

import android.content.Context
import android.view.View
import org.melvovio.android.base.ui.view.utils.GoBackHandler

interface Layer : GoBackHandler {

    fun createView(context: Context): View

    fun onCreate() {}

    fun onDestroy() {}

}
