/*
 * Resolves a single ShadowInfo against a Context and applies it to a Paint.
 */
package org.melvovio.android.base.ui.shadow

import android.content.Context
import android.graphics.Paint
import org.melvovio.android.base.extensions.setShadowInfo

fun Paint.setShadowInfo(
    context: Context,
    shadowInfo: ShadowInfo
) {
    // Each Px value and the tone are evaluated with the same Context.
    shadowInfo.run {
        setShadowInfo(
            radius = radius(context),
            dx = dx(context),
            dy = dy(context),
            color = tone(context)
        )
    }
}
