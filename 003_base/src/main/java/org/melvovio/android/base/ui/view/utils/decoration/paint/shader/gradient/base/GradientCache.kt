/*
 * Keeps the most recently built gradient shader and returns it while the info's description stays
 * equal. Subclasses supply build, and access is synchronized on the cache instance.
 */
package org.melvovio.android.base.ui.view.utils.decoration.paint.shader.gradient.base

import android.graphics.Shader

abstract class GradientCache<G : Shader, D, GI : GradientInfo<D>> {

    private var cachedGradient: G? = null
    private var cachedInfoDescription: D? = null


    fun get(
        info: GI,
    ): G = synchronized(this) {
        val gradient = cachedGradient
        val infoDescription = info.description
        // Reuse depends on equal descriptions, not on the same info object.
        if (gradient != null && cachedInfoDescription == infoDescription) {
            gradient
        } else {
            val builtGradient = build(info)
            cachedInfoDescription = infoDescription
            cachedGradient = builtGradient
            builtGradient
        }
    }

    protected abstract fun build(
        info: GI,
    ): G
}
