/*
 * Ripple phases: idle, growing, held at full size, then fading back to idle.
 */
package org.melvovio.android.ui.view.utils.decoration.ripple.item

enum class RippleStateType {
    INACTIVE,
    GROWING,
    FULL,
    FADING
}
