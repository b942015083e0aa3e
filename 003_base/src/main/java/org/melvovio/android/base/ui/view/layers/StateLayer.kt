/*
 * Tracks whether a layer sits between onCreate and onDestroy, and exposes that flag to subclasses
 * as a read-only emitter that starts false.
 */
package org.melvovio.android.base.ui.view.layers

import org.melvovio.base.extensions.setUnique
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

abstract class StateLayer : Layer {

    /**
     * Only this class writes the flag; subclasses observe it through isActive.
     */
    private val isActiveInner: ManualEmitter<Boolean> = ManualEmitter(false)
    protected val isActive: Emitter<Boolean> = isActiveInner

    override fun onCreate() {
        super.onCreate()
        isActiveInner::value.setUnique(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        isActiveInner::value.setUnique(false)
    }

    override fun handleGoBack(): Boolean =
        super.handleGoBack()

}
