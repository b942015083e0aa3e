/*
 * Describes a border whose tone and width are resolved from a Context when needed.
 */
package org.melvovio.android.base.ui.view.utils.decoration.border

import android.content.Context
import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.base.utils.data.edges.create
import org.melvovio.android.base.utils.data.getter.px.div

data class BorderInfo(
    val tone: (Context) -> Int,
    val width: (Context) -> Float,
) {

    /**
     * Rebuilt on each read from half the width, because a stroke is centred on the outline; a 4f
     * width gives 2f.
     */
    val insets: Edges<(Context) -> Float>
        get() = Edges.create(width / 2)

}
