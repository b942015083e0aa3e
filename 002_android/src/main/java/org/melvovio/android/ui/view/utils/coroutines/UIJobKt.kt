/*
 * Lets any View create a UIJob for main-thread work, driven by the given isActive emitter.
 */
@file:JvmName("UIJobKt")

package org.melvovio.android.ui.view.utils.coroutines

import android.view.View
import org.melvovio.emitter.Emitter

fun View.createUIJob(
        isActive: Emitter<Boolean>
) = UIJob(
        isActive = isActive
)
