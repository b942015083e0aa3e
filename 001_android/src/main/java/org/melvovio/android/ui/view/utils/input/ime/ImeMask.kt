/*
 * Contract for types that yield a single IME options integer.
 */
package org.melvovio.android.ui.view.utils.input.ime

interface ImeMask {

    val mask: Int

}
