/*
 * Describes anything that exposes its input configuration as a single integer mask.
 */
package org.melvovio.android.ui.view.utils.input.type.base

interface InputMask {


    val mask: Int

}
