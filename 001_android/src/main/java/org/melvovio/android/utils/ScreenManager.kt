/*
 * Exposes the display width, display height and status bar height as Px values that read the given
 * Context's resources each time they are evaluated.
 */
package org.melvovio.android.utils

import android.content.Context
import android.os.Build
import org.melvovio.android.utils.data.getter.px.Px

object ScreenManager {

    val width = Px { it.resources.displayMetrics.widthPixels.toFloat() }

    val height = Px { it.resources.displayMetrics.heightPixels.toFloat() }

    val statusBarHeight = Px { context: Context ->
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) 0f
        else {
            val resources = context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when no such dimension exists, so the height falls back to
            // 0; below Lollipop it is always 0.
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId).toFloat()
            } else {
                0f
            }
        }
    }

}
