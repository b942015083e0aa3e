package org.melvovio.android.base.extensions.view.text

import android.graphics.Color
import android.graphics.Paint
import android.text.util.Linkify
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.base.extensions.PaintFlag
import org.melvovio.android.extensions.view.text.AutoLinkFlag
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewHelpersBaseTest {

    private val view = EditText(RuntimeEnvironment.getApplication())

    @Test
    fun imeActionAndLabelAreSet() {
        view.setSearchIme(imeActionLabel = { "Find" }) { applyNoFullscreenFlag() }
        assertEquals(EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_FULLSCREEN, view.imeOptions)
        assertEquals("Find", view.imeActionLabel)
        assertEquals(EditorInfo.IME_ACTION_SEARCH, view.imeActionId)
    }

    @Test
    fun autoLinkMaskAndLinkToneAreSet() {
        view.setAutoLinkMask(AutoLinkFlag.WEB_URLS, AutoLinkFlag.EMAIL_ADDRESSES)
        view.setLinkTextTone { Color.RED }
        assertEquals(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES, view.autoLinkMask)
        assertEquals(Color.RED, view.linkTextColors.defaultColor)
    }

    @Test
    fun paintFlagsAreReplacedOrToggled() {
        view.setPaintFlags(PaintFlag.antialias, PaintFlag.underlineText)
        view.setPaintStrikeThruTextFlag()
        view.setPaintUnderlineTextFlag(add = false)
        assertEquals(Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG, view.paintFlags)
    }

    @Test
    fun textSizeToneAndTextComeFromTheViewContext() {
        view.setText { packageName }
        view.setTextSize { 30f }
        view.setTextTone { Color.BLUE }
        assertEquals(RuntimeEnvironment.getApplication().packageName, view.text.toString())
        assertEquals(30f, view.textSize)
        assertEquals(Color.BLUE, view.currentTextColor)
    }

    @Test
    fun textEmitterAndListenerFollowEdits() {
        val seen = mutableListOf<String>()
        val heard = mutableListOf<String>()
        view.setText("a")
        view.createTextEmitter().observe { seen += it }
        view.setOnTextChangedListener { heard += it }
        view.setText("ab")
        assertEquals(listOf("a", "ab"), seen)
        assertEquals(listOf("ab"), heard)
    }

}
