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
    var light = true
    override fun getIsStatusBarIconsLight(): Boolean = light
}

@RunWith(RobolectricTestRunner::class)
class TransparentStatusBarBaseTest {

    private val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    @Test
    fun activityFollowsIconModeOnThemeChangeUntilDestroyed() {
        val controller = Robolectric.buildActivity(LightIconsBaseActivity::class.java).setup()
        val activity = controller.get()
        val decor = activity.window.decorView
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        assertEquals(layoutFlags, decor.systemUiVisibility)
        activity.light = false
        ThemeManager.notifyThemeChanged()
        assertEquals(layoutFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.systemUiVisibility)
        controller.pause().stop().destroy()
        activity.light = true
        ThemeManager.notifyThemeChanged()
        assertEquals(layoutFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.systemUiVisibility)
    }

    @Test
    fun initializeTransparentStatusBarSetsDarkIconFlags() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        @Suppress("DEPRECATION")
        activity.initializeTransparentStatusBar(lightStatusBarIcons = false)
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        assertEquals(layoutFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.window.decorView.systemUiVisibility)
    }

}
