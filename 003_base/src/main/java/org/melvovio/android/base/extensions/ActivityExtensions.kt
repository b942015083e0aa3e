/*
 * Makes an activity's status bar transparent with content laid out beneath it, and picks light or
 * dark status bar icons. The extension gets its visibility flags from the private helper; both
 * flag sets share the fullscreen-layout and stable-layout base.
 */
package org.melvovio.android.base.extensions

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
private const val transparentStatusBarBaseFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE

@RequiresApi(Build.VERSION_CODES.M)
private const val transparentStatusBarDarkIconsFlags = transparentStatusBarBaseFlags or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
private const val transparentStatusBarLightIconsFlags = transparentStatusBarBaseFlags

/**
 * Dark icons are granted only on API 23+; for example, false on API 22 still yields light icons.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
private fun getTransparentStatusBarBaseFlags(lightStatusBarIcons: Boolean): Int = if (!lightStatusBarIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    transparentStatusBarDarkIconsFlags
} else {
    transparentStatusBarLightIconsFlags
}

@Deprecated(message = "Use TransparentStatusBarActivity instead")
fun AppCompatActivity.initializeTransparentStatusBar(lightStatusBarIcons: Boolean) {

    // Setting the status bar color needs API 21, so older devices are left unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        return

    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = getTransparentStatusBarBaseFlags(lightStatusBarIcons)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // The window feature must be requested before the content view is set.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
}
