/*
 * Adds or removes a child view on a given parent ViewGroup.
 */
package org.melvovio.android.ui.view.presenter.view.lifecycle

import android.view.ViewGroup

interface ChildViewAttacher {

    fun addView(parent: ViewGroup)

    fun removeView(parent: ViewGroup)

}
