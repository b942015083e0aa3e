/*
 * Holds title defaults: a 12 dp top text size, a 0.2-second to-top animation time and a bottom
 * alpha of 0.5.
 */
package org.melvovio.android.base.ui.view.input.info

import org.melvovio.android.base.data.getter.px.Px
import org.melvovio.android.base.data.getter.px.dp
import org.melvovio.base.data.time.Time
import org.melvovio.base.data.time.asSeconds

data class InputViewTitleInfo(
    val topTextSize: Px = 12.dp,
    val toTopAnimationTime: Time = 0.2.asSeconds,
    val bottomAlpha: Float = 0.5f
) {

    companion object

}
