/*
 * Wraps the platform's View.SYSTEM_UI_FLAG_ constants in an enum, so callers pass typed flags
 * whose masks are folded into one Int by applySystemUiVisibility.
 */
package org.melvovio.android.extensions.view.base

import android.view.View

enum class ViewSystemUiVisibilityFlag(
    val mask: Int
) {

    FULLSCREEN(mask = View.SYSTEM_UI_FLAG_FULLSCREEN),

    HIDE_NAVIGATION(mask = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION),

    IMMERSIVE(mask = View.SYSTEM_UI_FLAG_IMMERSIVE),

    IMMERSIVE_STICKY(mask = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY),

    LAYOUT_FULLSCREEN(mask = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN),

    LAYOUT_HIDE_NAVIGATION(mask = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION),

    LAYOUT_STABLE(mask = View.SYSTEM_UI_FLAG_LAYOUT_STABLE),

    LIGHT_NAVIGATION_BAR(mask = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR),

    LIGHT_STATUS_BAR(mask = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR),

    LOW_PROFILE(mask = View.SYSTEM_UI_FLAG_LOW_PROFILE),

    /**
     * SYSTEM_UI_FLAG_VISIBLE is 0 on the platform, so this entry carries no bit of its own and
     * mainly names the default state.
     */
    VISIBLE(mask = View.SYSTEM_UI_FLAG_VISIBLE),

}
