/*
 * Offers screen width, screen height and status bar height as Px values. Each is read from the
 * resources of the Context it is called with, at the time of the call.
 */
package org.melvovio.android.utils

import android.os.Build
import org.melvovio.android.utils.data.getter.px.Px

object ScreenManager {

    val width: Px = Px { context, _ -> context.resources.displayMetrics.widthPixels.toFloat() }

    val height: Px = Px { context, _ -> context.resources.displayMetrics.heightPixels.toFloat() }

    /**
     * Looks up the framework dimen by name at runtime. Both API levels below 21 and a missing
     * resource (id 0) give 0.
     */
    val statusBarHeight: Px = Px { context, _ ->
        if (Build.VERSION.SDK_INT < 21) {
            0f
        } else {
            val resources = context.resources
            val statusBarHeightId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId).toFloat()
            else 0f
        }
    }

}
