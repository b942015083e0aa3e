package org.melvovio.android.base.ui.shadow

import android.graphics.Color
import android.graphics.Paint
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.data.getter.px.px
import org.melvovio.android.base.utils.data.edges.left
import org.melvovio.android.base.utils.data.edges.right
import org.melvovio.emitter.observing.push.always.content.ManualEmitter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.Locale
import org.melvovio.android.base.ui.draw.ButtonShadowInfo as ButtonShadowInfoA
import org.melvovio.android.base.ui.draw.ShadowInfo as ShadowInfoA
import org.melvovio.android.base.ui.draw.setShadowInfo as setShadowInfoA

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShadowsBaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private val up = ShadowInfo(dx = 2.px, dy = 4.px, radius = 8.px, tone = { Color.BLACK })
    private val down = ShadowInfo(dx = 0.px, dy = 2.px, radius = 4.px, tone = { Color.WHITE })
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun Paint.layer() = listOf(shadowLayerRadius, shadowLayerDx, shadowLayerDy)

    @Test
    fun buttonShadowInterpolatesOntoPaintAndEmitters() {
        val info = ButtonShadowInfo(up, down)
        val paint = Paint().apply { setShadowInfo(context, info, 0.5f) }
        assertEquals(listOf(6f, 1f, 3f), paint.layer())
        val pressed = ManualEmitter(0f)
        val emitted = mutableListOf<List<Float>>()
        ManualEmitter(Paint()).setShadowInfo(context, info, pressed).observe { emitted += it.layer() }
        pressed.value = 1f
        assertEquals(listOf(listOf(8f, 2f, 4f), listOf(4f, 0f, 2f)), emitted)
        assertEquals(listOf(4f, 2f, 4f, 6f), info.insets.run { listOf(left, top, right, bottom) }.map { it(context) })
        Paint().apply { setShadowInfo(context, up) }.let { assertEquals(listOf(8f, 2f, 4f), it.layer()); assertEquals(Color.BLACK, it.shadowLayerColor) }
    }

    @Test
    fun genAShadowMirrorsDxInRtlOnTextView() {
        Locale.setDefault(Locale("ar"))
        val upA = ShadowInfoA(dx = { 3f }, dy = { 1f }, radius = { 5f }, tone = { Color.RED })
        val downA = ShadowInfoA(dx = { 1f }, dy = { 1f }, radius = { 1f }, tone = { Color.RED })
        val view = TextView(context)
        view.setShadowInfoA(context, upA)
        assertEquals(listOf(5f, -3f, 1f), listOf(view.shadowRadius, view.shadowDx, view.shadowDy))
        view.setShadowInfoA(context, ButtonShadowInfoA(upA, downA), 0.5f)
        assertEquals(listOf(3f, -2f), listOf(view.shadowRadius, view.shadowDx))
        assertEquals(listOf(8f, 4f, 2f, 6f), upA.insets.run { listOf(left, top, right, bottom) }.map { it(context) })
    }

}
