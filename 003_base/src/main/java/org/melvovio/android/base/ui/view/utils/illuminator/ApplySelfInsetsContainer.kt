package org.melvovio.android.base.ui.view.utils.illuminator

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import org.melvovio.android.ui.view.utils.state.ViewStateEmitters
import org.melvovio.android.ui.view.utils.state.createStateEmitters
import org.melvovio.emitter.observing.notifier.NotifierSimple

/**
 * Holds [content] and pads it by the part of the window insets (status bar, navigation bar) that
 * overlaps this container, so its own background reaches under the bars while the content stays
 * clear of them.
 */
@SuppressLint("ViewConstructor")
open class ApplySelfInsetsContainer(
    content: View,
) : FrameLayout(content.context) {

    /**
     * Whether this container is active and in the foreground.
     */
    val state: ViewStateEmitters = createStateEmitters()

    private val onLayout = NotifierSimple()

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        resolveInsets(
            isActive = state.isActive,
            onLayout = onLayout,
        ).observe { insets ->
            setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        onLayout.notice()
    }

}
