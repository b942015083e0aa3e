/*
 * Broadcasts theme changes: notifyThemeChanged first calls the emitter's listeners, then notifies
 * ValueDependency dependents, always in that order.
 */
package org.melvovio.android.utils

import org.melvovio.android.utils.data.getter.dependencies.ValueDependency
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.ObservingEmitterSimple
import org.melvovio.emitter.observing.callListeners

object ThemeManager : ValueDependency() {

    private val themeWasChangedEmitterInner = ObservingEmitterSimple<Unit>()

    val themeWasChangedEmitter: Emitter<Unit> = themeWasChangedEmitterInner

    fun notifyThemeChanged() {
        themeWasChangedEmitterInner.callListeners()
        notifyDependencies()
    }

}
