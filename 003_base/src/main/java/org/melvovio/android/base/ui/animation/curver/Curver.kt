/*
 * Defines a curve as a function that maps an animation's progress fraction to an eased value.
 */
package org.melvovio.android.base.ui.animation.curver

typealias Curver = (percent: Float) -> Float
