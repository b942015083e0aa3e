/*
 * Singleton input type fixed to the phone class, with no variations or flags.
 */
package org.melvovio.android.ui.view.utils.input.type

import android.view.inputmethod.EditorInfo
import org.melvovio.android.ui.view.utils.input.type.base.ClassInputMask

object PhoneInputMask : ClassInputMask(EditorInfo.TYPE_CLASS_PHONE)
