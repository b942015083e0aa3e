/*
 * Singleton input type fixed to TYPE_NULL, with no variation or flags.
 */
package org.melvovio.android.ui.view.utils.input.type

import android.view.inputmethod.EditorInfo
import org.melvovio.android.ui.view.utils.input.type.base.ClassInputMask

object NullInputMask : ClassInputMask(EditorInfo.TYPE_NULL)
