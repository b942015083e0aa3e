package org.melvovio.android.base.ui.view.utils.illuminator

import org.melvovio.android.base.data.insets.Insets
import org.melvovio.emitter.Emitter

/**
 * A parent that decides the window-to-content insets of the views inside it, in place of the
 * system window insets.
 */
interface CustomInsetsProvider {

    val windowToContentInsets: Emitter<Insets<Int>>

}
