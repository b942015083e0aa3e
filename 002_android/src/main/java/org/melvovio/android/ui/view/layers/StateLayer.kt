/*
 * Base layer that tracks whether it sits between onCreate and onDestroy. It exposes that as a
 * Boolean emitter that subclasses can observe.
 */
package org.melvovio.android.ui.view.layers

import org.melvovio.base.extensions.setUnique
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

abstract class StateLayer : Layer {

    private val isActiveInner = ManualEmitter(false)

    /**
     * The flag starts false. Subclasses see it only as a read-only Emitter, so only the lifecycle
     * callbacks below change it.
     */
    protected val isActive: Emitter<Boolean>
        get() = isActiveInner

    override fun onCreate() {
        super.onCreate()
        isActiveInner::value.setUnique(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        isActiveInner::value.setUnique(false)
    }

    override fun handleGoBack(): Boolean = super.handleGoBack()

}
