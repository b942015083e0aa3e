/*
 * Makes the status bar transparent with content laid out beneath it, and keeps its icon colour in
 * line with the subclass's answer. onCreate prepares the window before calling super and re-asks
 * the subclass each time the theme emitter fires. A cached flag means system UI flags are only
 * rewritten when the answer changes. The theme listener is released in onDestroy.
 */
package org.melvovio.android.base.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import org.melvovio.android.utils.ThemeManager
import org.melvovio.emitter.utils.Detachers
import org.melvovio.emitter.utils.attach

abstract class TransparentStatusBarActivity : AppCompatActivity() {

    /**
     * Starts as null, so the first non-null value always applies flags; after that, flags are
     * applied only when the value changes, and null is ignored.
     */
    private var isStatusBarIconsLight: Boolean? = null
        set(value) {
            if (field != value && value != null) {
                field = value
                updateStatusBarIonsIsLight(value)
            }
        }

    private val detachers = Detachers()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because window features must be requested before any content
        // is set.
        initInvisibleStatusBar()
        ThemeManager
            .themeWasChangedEmitter
            .attach(detachers) {
                updateStatusBarIconsIsLight()
            }
        super.onCreate(savedInstanceState)
    }

    private fun initInvisibleStatusBar() {
        // Below Lollipop, the window keeps its default status bar colour and title.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        updateStatusBarIconsIsLight()
    }

    override fun onDestroy() {
        // Stops theme callbacks from reaching an activity that has been destroyed.
        detachers.detach()
        super.onDestroy()
    }

    protected fun updateStatusBarIconsIsLight() {
        isStatusBarIconsLight = getIsStatusBarIconsLight()
    }

    /**
     * Return true for light icons over dark content, or false for dark icons.
     */
    protected abstract fun getIsStatusBarIconsLight(): Boolean


    private fun updateStatusBarIonsIsLight(iconsIsLight: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return
        }
        window
            .decorView
            .systemUiVisibility = getTransparentStatusBarBaseFlags(iconsIsLight)
    }

    companion object {

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        private val transparentStatusBarBaseFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        private val transparentStatusBarLightIconsFlags =
            transparentStatusBarBaseFlags

        @RequiresApi(Build.VERSION_CODES.M)
        private val transparentStatusBarDarkIconsFlags =
            transparentStatusBarBaseFlags or
                    @Suppress("DEPRECATION")
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        private fun getTransparentStatusBarBaseFlags(lightStatusBarIcons: Boolean): Int {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from M onward. Asking for dark icons on
            // API 22 therefore falls back to the base flags, while on API 23 it adds that flag.
            return if (lightStatusBarIcons || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                transparentStatusBarLightIconsFlags
            } else transparentStatusBarDarkIconsFlags
        }

    }

}
