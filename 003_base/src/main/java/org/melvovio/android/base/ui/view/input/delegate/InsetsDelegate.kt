package org.melvovio.android.base.ui.view.input.delegate

import android.content.Context
import org.melvovio.android.base.data.insets.Insets
import kotlin.math.ceil

/**
 * Space between the edges of an InputView and its text: the frame line and [horizontalSpace] at
 * the sides, the title's top height above, half of it below (the frame's top line runs through
 * the middle of the title).
 */
class InsetsDelegate(
    context: Context,
    borderWidth: Float,
    topHeight: Float,
    horizontalSpace: (Context) -> Float,
) : Insets<Float>(
    left = borderWidth + horizontalSpace(context),
    top = topHeight + borderWidth,
    right = borderWidth + horizontalSpace(context),
    bottom = topHeight / 2f + borderWidth,
) {

    /**
     * The same insets in whole pixels, rounded up.
     */
    val int: Insets<Int> = Insets(
        left = ceil(left).toInt(),
        top = ceil(top).toInt(),
        right = ceil(right).toInt(),
        bottom = ceil(bottom).toInt(),
    )

}
