package org.melvovio.android.base.extensions.view.base

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.utils.data.getter.px.px
import org.melvovio.android.base.utils.data.insets.Insets
import org.melvovio.android.base.utils.data.side.Side
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ViewSettersBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val view = View(context)
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun paddingStartAndEndFollowLocaleDirection() {
        Locale.setDefault(Locale("ar"))
        view.setPadding(start = 8, top = 1, end = 0, bottom = 2)
        assertEquals(listOf(0, 1, 8, 2), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        Locale.setDefault(Locale.US)
        view.setPadding(Insets(horizontal = 4.px, vertical = 3.px))
        view.setPaddingStart(6)
        assertEquals(listOf(6, 3, 4, 3), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        assertEquals(6f, view.paddingInsets.start(context))
        assertEquals(4f, view.paddingInsets.end(context))
    }

    @Test
    fun positionAndTransformSettersWriteTheView() {
        Locale.setDefault(Locale("ar"))
        view.setEnd(5)
        view.setStart(40.7)
        view.setRotation(30)
        view.setTranslationX(2.5)
        view.setElevation(3)
        assertEquals(5, view.left)
        assertEquals(40, view.right)
        assertEquals(30f, view.rotation)
        assertEquals(2.5f, view.translationX)
        assertEquals(3f, view.elevation)
    }

    @Test
    fun scrollBarsAndIndicatorsUseLocaleSides() {
        Locale.setDefault(Locale("ar"))
        view.setScrollIndicators(Side.start, Side.bottom)
        view.setVerticalScrollbarPositionEnd()
        view.setScrollBarSize(7)
        view.setScrollY(12)
        assertEquals(View.SCROLL_INDICATOR_RIGHT or View.SCROLL_INDICATOR_BOTTOM, view.scrollIndicators)
        assertEquals(View.SCROLLBAR_POSITION_LEFT, view.verticalScrollbarPosition)
        assertEquals(7, view.scrollBarSize)
        assertEquals(12, view.scrollY)
    }

}
