/*
 * Tests the transparent status bar. TransparentStatusBarActivity makes the status bar colour
 * transparent, sets the stable fullscreen layout flags and adds the light-status-bar flag when its
 * icons are not light. Until the activity is destroyed, it reads the icon mode again each time
 * ThemeManager reports a theme change. The extension for a plain AppCompatActivity sets the same
 * flags once.
 */
package org.melvovio.android.base.ui.activity

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.initializeTransparentStatusBar
import org.melvovio.android.utils.ThemeManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class LightIconsBaseActivity : TransparentStatusBarActivity() {
    /**
     * Read by getIsStatusBarIconsLight; the test changes it between theme notifications.
     */
    var light = true
    override fun getIsStatusBarIconsLight(): Boolean = light
}

@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class TransparentStatusBarBaseTest {

    private val layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    /**
     * LIGHT_STATUS_BAR requests dark icons, so it appears when light is false.
     */
    private val dark = layout or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    @Test
    fun activityFollowsIconModeOnThemeChangeUntilDestroyed() {
        val controller = Robolectric.buildActivity(LightIconsBaseActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(listOf(Color.TRANSPARENT, layout), listOf(activity.window.statusBarColor, activity.window.decorView.systemUiVisibility))
        activity.light = false
        ThemeManager.notifyThemeChanged()
        assertEquals(dark, activity.window.decorView.systemUiVisibility)
        // After destroy the activity no longer reacts, so switching back to light icons leaves the
        // dark flags in place.
        controller.pause().stop().destroy()
        activity.light = true
        ThemeManager.notifyThemeChanged()
        assertEquals(dark, activity.window.decorView.systemUiVisibility)
    }

    @Test
    fun initializeTransparentStatusBarSetsDarkIconFlags() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.initializeTransparentStatusBar(lightStatusBarIcons = false)
        assertEquals(listOf(Color.TRANSPARENT, dark), listOf(activity.window.statusBarColor, activity.window.decorView.systemUiVisibility))
    }

}
