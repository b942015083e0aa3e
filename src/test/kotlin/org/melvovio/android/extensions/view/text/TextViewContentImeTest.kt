package org.melvovio.android.extensions.view.text

import android.graphics.Color
import android.graphics.Typeface
import android.text.util.Linkify
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvovio.android.utils.data.getter.Font
import org.melvovio.android.utils.data.getter.dye.toDye
import org.melvovio.android.utils.data.getter.px.asPx
import org.melvovio.android.utils.data.getter.toText
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewContentImeTest {

    private val view = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun contentStyleAndLimitsComeFromTextDyeFontAndPx() {
        view.applyText("Hello".toText())
            .applyHint("hint".toText())
            .applyTextSize(20.asPx)
            .applyFont(Font.SERIF)
            .applyTextDye(Color.RED.toDye())
            .applyHintTextDye(Color.GRAY.toDye())
            .applyAutoLinkMask(AutoLinkFlag.WEB_URLS, AutoLinkFlag.EMAIL_ADDRESSES)
            .applyMaxLines(3)
            .applyMinHeight(40.asPx)
            .applyAutoSizeUniform(minTextSize = 10.asPx, maxTextSize = 30.asPx, textSizeStep = 2.asPx)
        assertEquals("Hello" to "hint", view.text.toString() to view.hint.toString())
        assertEquals(Typeface.SERIF, view.typeface)
        assertEquals(Color.RED to Color.GRAY, view.currentTextColor to view.currentHintTextColor)
        assertEquals(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES, view.autoLinkMask)
        assertEquals(3 to 40, view.maxLines to view.minHeight)
        assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, view.autoSizeTextType)
        assertEquals(listOf(10, 30, 2), listOf(view.autoSizeMinTextSize, view.autoSizeMaxTextSize, view.autoSizeStepGranularity))
    }

    @Test
    fun imeActionSetsOptionsAndLabelForItsAction() {
        view.applyDoneIme(imeActionLabel = "Ready".toText()) { applyNoExtractUiFlag() }
        assertEquals(EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI, view.imeOptions)
        assertEquals("Ready" to EditorInfo.IME_ACTION_DONE, view.imeActionLabel.toString() to view.imeActionId)

        view.setSearchIme { applyForceAsciiFlag() }
        assertEquals(EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_FORCE_ASCII, view.imeOptions)
        assertEquals("Ready", view.imeActionLabel.toString())
    }
}
