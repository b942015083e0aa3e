/*
 * Lets an implementer take a go-back request; by default none is handled.
 */
package org.melvovio.android.base.ui.view.utils

interface GoBackHandler {

    fun handleGoBack(): Boolean = false

}
