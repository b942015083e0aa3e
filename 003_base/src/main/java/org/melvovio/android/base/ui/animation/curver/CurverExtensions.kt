/*
 * Builds curves from Android interpolators and mirrors a curve. The inverted curve maps t to 1 -
 * f(1 - t), so an ease-in becomes an ease-out.
 */
package org.melvovio.android.base.ui.animation.curver

import android.view.animation.Interpolator

val Interpolator.curver: Curver
    get() = { t -> getInterpolation(t) }

val Curver.inverted: Curver
    get() = { t ->
        1f - this(1f - t)
    }
