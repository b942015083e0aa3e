package org.melvovio.android.base.ui.view.header

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import org.melvovio.android.base.data.Side
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen

/**
 * The header's title: one line in the foreground colour, vertically centred and set to the side
 * the title names (left or right, else centred). A null title leaves it empty.
 */
@SuppressLint("ViewConstructor")
class HeaderTitleViewPresenter(
    context: Context,
    foreground: Emitter<RawColor>,
    title: Emitter<out Pair<(Context) -> String, Side>?>,
) : TextView(context) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        val isActive = createStateEmitters().isActive
        foreground
            .useWhen(isActive = isActive)
            .observe { foregroundValue -> setTextColor(foregroundValue.value) }
        title
            .useWhen(isActive = isActive)
            .observe { titleValue ->
                text = titleValue?.first?.invoke(this.context) ?: ""
                gravity = Gravity.CENTER_VERTICAL or when (titleValue?.second) {
                    Side.left -> Gravity.LEFT
                    Side.right -> Gravity.RIGHT
                    else -> Gravity.CENTER_HORIZONTAL
                }
            }
    }

}
