/*
 * Holds a global Float scale that starts at 1, publishes it through scaleEmitter and notifies this
 * object's ValueDependency dependents.
 */
package org.melvovio.android.utils

import org.melvovio.android.utils.data.getter.dependencies.ValueDependency
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple

object ScaleManager : ValueDependency() {

    private val scaleEmitterInner = ActualEmitterSimple(1f)

    val scaleEmitter: Emitter<Float> = scaleEmitterInner

    var scale: Float
        get() = scaleEmitterInner.currentValue
        set(value) {
            // Assigning the current value returns early, so neither listeners nor dependencies are
            // notified.
            if (scaleEmitterInner.currentValue == value) {
                return
            }
            scaleEmitterInner.updateValue(value)
            notifyDependencies()
        }

}
