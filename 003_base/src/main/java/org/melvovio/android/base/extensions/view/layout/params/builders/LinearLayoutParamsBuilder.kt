package org.melvovio.android.base.extensions.view.layout.params.builders

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import org.melvovio.android.base.data.getter.px.Px

/**
 * Builds LinearLayout.LayoutParams; sizes are Px resolved against [context] in [build], and both
 * start as wrap content.
 */
class LinearLayoutParamsBuilder(
    private val context: Context,
) {

    /**
     * The MATCH_PARENT size.
     */
    val matchParent: Px = Px { ViewGroup.LayoutParams.MATCH_PARENT.toFloat() }

    /**
     * A size of 0 px (with a weight: a share of the space left).
     */
    val zero: Px = Px { 0f }

    var width: Px = Px { ViewGroup.LayoutParams.WRAP_CONTENT.toFloat() }

    var height: Px = Px { ViewGroup.LayoutParams.WRAP_CONTENT.toFloat() }

    var weight: Number = 0

    fun build(): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
        width(context).toInt(),
        height(context).toInt(),
        weight.toFloat(),
    )

}
