/*
 * Turns a stream of sweep gradient descriptions into SweepGradient shaders by looking each
 * description up in a shared cache.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.sweep

import android.graphics.SweepGradient
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientCache
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.sweep.SweepGradientInfo
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

internal class MappedSweepGradientEmitter(
    private val emitter: Emitter<SweepGradientInfo>,
    private val cache: SweepGradientCache,
) : Emitter<SweepGradient> {

    /**
     * Each upstream value is resolved through cache.get before it is delivered, and the Detacher
     * returned is the upstream one.
     */
    override fun observe(observer: (SweepGradient) -> Unit): Detacher =
        emitter.observe { value ->
            observer(cache.get(value))
        }

}
