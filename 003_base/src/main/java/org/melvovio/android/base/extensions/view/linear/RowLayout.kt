package org.melvovio.android.base.extensions.view.linear

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

/**
 * A LinearLayout that lays its children out in a horizontal row.
 */
@SuppressLint("ViewConstructor")
open class RowLayout(
    context: Context,
) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
    }

}
