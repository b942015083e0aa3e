/*
 * Relays AnimationMetronome frames to this ticker's observers only while it is started: start and
 * stop set an emitter flag through setUnique, and useWhen gates the metronome subscription on that
 * flag.
 */
package org.melvovio.android.base.ui.animation

import org.melvovio.base.extensions.setUnique
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.notifier.Notifier
import org.melvovio.emitter.observing.push.always.content.ManualEmitter

class AnimationTicker : Notifier() {

    private val isAnimating = ManualEmitter(false)

    fun start(): Boolean = isAnimating::value.setUnique(true)

    fun stop(): Boolean = isAnimating::value.setUnique(false)

    init {
        AnimationMetronome.useWhen(isAnimating).observe {
            notifyObservers()
        }
    }

}
