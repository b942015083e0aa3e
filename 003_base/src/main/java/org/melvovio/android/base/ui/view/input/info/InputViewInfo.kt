/*
 * Bundles the title, border, horizontal-space and font settings of an input view, with a 16 dp
 * horizontal space by default. The font is stored as a function from Context to Typeface, so a
 * Typeface is produced only when a Context is passed in.
 */
package org.melvovio.android.base.ui.view.input.info

import android.content.Context
import android.graphics.Typeface
import org.melvovio.android.base.data.getter.font.Fonts
import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.dp

data class InputViewInfo(
    val title: InputViewTitleInfo = InputViewTitleInfo(),
    val border: InputViewBorderInfo = InputViewBorderInfo(),
    val horizontalSpace: Px = 16.dp,
    val font: (context: Context) -> Typeface = Fonts.default
) {

    companion object

}
