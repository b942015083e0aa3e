/*
 * Base activity that draws behind a transparent status bar and keeps the status bar icon colour in
 * line with what a subclass reports from getIsStatusBarIconsLight. Setup runs in onCreate before
 * super.onCreate, and a subscription to ThemeManager.themeWasChangedEmitter re-reads the choice on
 * each theme change. The last applied choice is cached so window flags are only rewritten when it
 * changes, and onDestroy drops the subscription.
 */
package org.melvovio.android.ui.activity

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
     * Null until a first value is applied, so the first non-null value always gets past the check
     * in setStatusBarIconsLight.
     */
    private var lastStatusBarIconsLight: Boolean? = null

    private fun setStatusBarIconsLight(value: Boolean?) {
        if (lastStatusBarIconsLight != value && value != null) {
            lastStatusBarIconsLight = value
            updateStatusBarIonsIsLight(value)
        }
    }

    private val detachers = Detachers()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate because it requests a window feature, which has to
        // happen before any content is set.
        initInvisibleStatusBar()
        ThemeManager
            .themeWasChangedEmitter
            .attach(detachers) {
                updateStatusBarIconsIsLight()
            }
        super.onCreate(savedInstanceState)
    }

    private fun initInvisibleStatusBar() {
        // Below API 21 nothing here runs, including the first icon update.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        updateStatusBarIconsIsLight()
    }

    override fun onDestroy() {
        detachers.detach()
        super.onDestroy()
    }

    protected fun updateStatusBarIconsIsLight() {
        setStatusBarIconsLight(
            getIsStatusBarIconsLight()
        )
    }

    protected abstract fun getIsStatusBarIconsLight(): Boolean

    private fun updateStatusBarIonsIsLight(iconsIsLight: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) return
        // Assigning replaces every system UI flag on the decor view, not only the icon one.
        window.decorView.systemUiVisibility = getTransparentStatusBarBaseFlags(iconsIsLight)
    }

    companion object {

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        private const val TRANSPARENT_STATUS_BAR_BASE_FLAGS =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        private const val TRANSPARENT_STATUS_BAR_LIGHT_ICONS_FLAGS =
                TRANSPARENT_STATUS_BAR_BASE_FLAGS

        /**
         * Adding SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which needs API 23, is what makes the status bar
         * icons dark.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        private const val TRANSPARENT_STATUS_BAR_DARK_ICONS_FLAGS =
                TRANSPARENT_STATUS_BAR_BASE_FLAGS or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        /**
         * Below API 23 only the base flags are used. For example, false on API 23 gives the base
         * flags plus SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, while false on API 22 gives only the base
         * flags.
         */
        @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
        private fun getTransparentStatusBarBaseFlags(lightStatusBarIcons: Boolean) =
                if (lightStatusBarIcons || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) TRANSPARENT_STATUS_BAR_LIGHT_ICONS_FLAGS
                else TRANSPARENT_STATUS_BAR_DARK_ICONS_FLAGS
    }
}
