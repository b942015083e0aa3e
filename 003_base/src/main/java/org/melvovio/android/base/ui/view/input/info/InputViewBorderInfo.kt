/*
 * Groups an input view's border width and title separation, defaulting to 1 dp and 4 dp.
 */
package org.melvovio.android.base.ui.view.input.info

import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.dp

data class InputViewBorderInfo(
    val width: Px = 1.dp,
    val titleSeparation: Px = 4.dp,
) {

    companion object

}
