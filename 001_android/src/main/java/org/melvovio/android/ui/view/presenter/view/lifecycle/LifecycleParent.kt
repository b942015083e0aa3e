/*
 * Owner callbacks a ViewLifecycle relies on: animation availability, state changes and the end of
 * a hide.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

import org.melvovio.emitter.Emitter

interface LifecycleParent {

    val isAnimationsAvailable: Emitter<Boolean>

    fun onLifecycleFinished(lifecycle: ViewLifecycle)

    fun onLifecycleChanged()

}
