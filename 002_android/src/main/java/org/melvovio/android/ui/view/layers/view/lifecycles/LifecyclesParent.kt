/*
 * Host that receives lifecycle views, layout notices and refresh requests.
 */
package org.melvovio.android.ui.view.layers.view.lifecycles

import android.view.View

interface LifecyclesParent {
    fun addLifecycleView(view: View)
    fun removeLifecycleView(view: View)
    fun onLifecycleLayout()
    fun refresh()
}
