/*
 * Lays out an activity's content behind a transparent status bar and picks light or dark status
 * bar icons. The flag constants hold layout flags that let content draw under the status bar, and
 * the flag chooser picks one set by API level and the caller's icon preference. The deprecated
 * extension applies the chosen flags only on Lollipop and newer, then enables system bar
 * background drawing and requests a window without a title.
 */
package org.melvovio.android.extensions

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
private const val transparentStatusBarBaseFlags: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


/**
 * Light icons are the system default, so this set adds nothing to the base flags.
 */
@Suppress("DEPRECATION")
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
private const val transparentStatusBarLightIconsFlags: Int = transparentStatusBarBaseFlags

@RequiresApi(Build.VERSION_CODES.M)
private const val transparentStatusBarDarkIconsFlags: Int = transparentStatusBarBaseFlags or
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
private fun getTransparentStatusBarBaseFlags(
    lightStatusBarIcons: Boolean
): Int = when {
    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from M, so below M light icons are used even
    // when lightStatusBarIcons is false, for example on API 22.
    lightStatusBarIcons || Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> transparentStatusBarLightIconsFlags
    else -> transparentStatusBarDarkIconsFlags
}

/**
 * Make status bar transparent.
 * Deprecated, use TransparentStatusBarActivity instead.
 */
@Deprecated(
    message = "Use TransparentStatusBarActivity instead"
)
@Suppress("DEPRECATION")
fun AppCompatActivity.initializeTransparentStatusBar(
    lightStatusBarIcons: Boolean
) {
    // statusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need Lollipop, so older devices leave
    // the window untouched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        return
    }
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = getTransparentStatusBarBaseFlags(
        lightStatusBarIcons = lightStatusBarIcons
    )
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Window features are generally requested before content is set, so this call should run
    // before setContentView.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
}
