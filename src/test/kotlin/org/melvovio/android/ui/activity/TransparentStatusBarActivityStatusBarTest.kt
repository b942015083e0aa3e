/*
 * Checks under Robolectric that TransparentStatusBarActivity and the
 * initializeTransparentStatusBar extension make the status bar transparent, have the window draw
 * the bar background, and lay content out under the bar. IconsActivity exposes its icon choice as
 * a field. ThemeManager.notifyThemeChanged makes a live activity apply that choice again, until
 * the activity is destroyed.
 */
package org.melvovio.android.ui.activity

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.extensions.initializeTransparentStatusBar
import org.melvovio.android.utils.ThemeManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransparentStatusBarActivityStatusBarTest {

    /**
     * Returns the mutable field as the icon choice, so a test can flip it between theme
     * notifications.
     */
    class IconsActivity : TransparentStatusBarActivity() {
        var light = false
        override fun getIsStatusBarIconsLight() = light
    }

    /**
     * These flags are expected in every case. LIGHT_STATUS_BAR is added on top of them only when
     * dark icons are wanted.
     */
    private val base = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    /**
     * The colour alone proves little, because statusBarColor only takes effect while the window
     * draws the system bar backgrounds itself.
     */
    private fun assertTransparentBar(window: Window) {
        assertEquals(Color.TRANSPARENT, window.statusBarColor)
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS != 0)
    }

    @Test
    fun activityFollowsThemeChangesUntilDestroyed() {
        val controller = Robolectric.buildActivity(IconsActivity::class.java).setup()
        val activity = controller.get()
        val decor = activity.window.decorView
        assertTransparentBar(activity.window)
        assertTrue(activity.delegate.hasWindowFeature(Window.FEATURE_NO_TITLE))
        // light is false, so the activity asks for dark icons and LIGHT_STATUS_BAR joins the base
        // flags.
        assertEquals(base or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.systemUiVisibility)

        activity.light = true
        ThemeManager.notifyThemeChanged()
        assertEquals(base, decor.systemUiVisibility)

        // After destroy, a notification with light back at false must leave the flags at base,
        // which shows the activity no longer reacts.
        controller.destroy()
        activity.light = false
        ThemeManager.notifyThemeChanged()
        assertEquals(base, decor.systemUiVisibility)
    }

    @Test
    fun initializeTransparentStatusBarSetsLightIconFlags() {
        // A plain activity that is only created, with no TransparentStatusBarActivity base class,
        // shows the extension does the same setup on its own.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        @Suppress("DEPRECATION")
        activity.initializeTransparentStatusBar(lightStatusBarIcons = true)
        assertTransparentBar(activity.window)
        assertEquals(base, activity.window.decorView.systemUiVisibility)
    }
}
