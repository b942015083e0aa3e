package org.melvovio.android.base.ui.view.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import org.melvovio.android.base.data.Side
import org.melvovio.android.base.ui.rawcolor.RawColor
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.useWhen
import org.melvovio.emitter.observing.push.lateinit.combine

/**
 * One action slot of the header: the action's picture drawn in the foreground colour, centred,
 * its label as content description, and a click that runs it. A null action leaves the slot empty
 * and not clickable.
 */
@SuppressLint("ViewConstructor")
class HeaderActionViewPresenter(
    context: Context,
    foreground: Emitter<RawColor>,
    action: Emitter<out Triple<(RawColor) -> (Context) -> Drawable, (Context) -> String, () -> Unit>?>,
    /**
     * The end of the header this slot stands at.
     */
    val side: Side,
) : ImageView(context) {

    init {
        scaleType = ScaleType.CENTER
        Emitter.combine(
            first = action,
            second = foreground,
        ) { actionValue, foregroundValue -> actionValue to foregroundValue }
            .useWhen(isActive = createStateEmitters().isActive)
            .observe { (actionValue, foregroundValue) ->
                if (actionValue == null) {
                    setImageDrawable(null)
                    contentDescription = null
                    setOnClickListener(null)
                    isClickable = false
                    return@observe
                }
                val (picture, label, onClick) = actionValue
                setImageDrawable(picture(foregroundValue)(this.context))
                contentDescription = label(this.context)
                setOnClickListener { onClick() }
            }
    }

}
