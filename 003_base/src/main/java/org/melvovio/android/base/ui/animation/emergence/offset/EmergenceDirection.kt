package org.melvovio.android.base.ui.animation.emergence.offset

/**
 * Selects the show or hide half of an EmergencesInfo via its get method.
 */
enum class EmergenceDirection {
    show, hide,
    ;

    companion object

}
