package org.melvovio.android.base.extensions.view.base

import android.view.View

/**
 * Removes the view's background drawable (for an EditText: the platform underline and its padding).
 */
fun View.setNoBackground() {
    background = null
}
