package org.melvovio.android.base.extensions.view.text

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Gives the text cursor a solid colour, 2dp wide (the platform's width). The platform allows this
 * from API 29; on older versions the cursor keeps its theme colour.
 */
fun TextView.setCursorColor(@ColorInt color: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
    textCursorDrawable = GradientDrawable().apply {
        setColor(color)
        setSize((2 * resources.displayMetrics.density).toInt(), 0)
    }
}
