/*
 * Subclasses supply build. get returns the stored shader while the info's description equals the
 * one saved at the last build, and otherwise builds and stores a new one. Only one gradient is
 * kept, so switching back and forth between two descriptions rebuilds every time.
 */
package org.melvovio.android.ui.view.utils.decoration.paint.shader.gradient.base

import android.graphics.Shader
import org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base.GradientInfo

/**
 * Keeps the last built gradient and builds a new one only when the info's description changes.
 */
abstract class GradientCache<G : Shader, D, GI : GradientInfo<D>> {

    private var cachedGradient: G? = null
    private var cachedInfoDescription: D? = null

    /**
     * The lock keeps the gradient and its description from being read or replaced halfway by
     * another thread.
     */
    operator fun get(
        info: GI,
    ): G = synchronized(this) {
        val gradient = cachedGradient
        val infoDescription = info.description
        if (gradient != null && cachedInfoDescription == infoDescription) {
            gradient
        } else {
            build(info).also { builtGradient ->
                cachedInfoDescription = infoDescription
                cachedGradient = builtGradient
            }
        }
    }

    protected abstract fun build(
        info: GI,
    ): G

}
