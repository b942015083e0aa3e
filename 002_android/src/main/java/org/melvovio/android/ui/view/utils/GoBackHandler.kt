package org.melvovio.android.ui.view.utils

/**
 * Something that may handle the system back action.
 */
interface GoBackHandler {

    /**
     * Defaults to false; override and return true when back is handled.
     */
    fun handleGoBack(): Boolean = false

}
