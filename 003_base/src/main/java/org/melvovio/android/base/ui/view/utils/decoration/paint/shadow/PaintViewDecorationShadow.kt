package org.melvovio.android.base.ui.view.utils.decoration.paint.shadow

import android.content.Context
import org.melvovio.android.base.ui.animation.smoothFloat
import org.melvovio.android.base.ui.draw.ButtonShadowInfo
import org.melvovio.android.base.ui.draw.setShadowInfo
import org.melvovio.android.base.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.android.base.ui.view.utils.decoration.paint.PaintViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.toFloat
import org.melvovio.emitter.observing.value.possible.state.combine.combineWith

/**
 * Sets the button shadow on each decoration's paint, moving from the up to the down shadow over
 * info.switchingDuration as [isPressed] changes; emits the same decoration with its paint changed.
 */
fun Emitter<out PaintViewDecoration>.applyShadow(
    context: Context,
    info: ButtonShadowInfo,
    isPressed: Emitter<Boolean>,
): Emitter<PaintViewDecoration> = combineWith(
    isPressed.toFloat().smoothFloat(interStatesAnimatingMilliseconds = info.switchingDuration.value.toDouble()),
) { paintViewDecoration, pressedPercentage ->
    paintViewDecoration.paint.setShadowInfo(
        context = context,
        buttonShadowInfo = info,
        upToDownPercentage = pressedPercentage,
    )
    paintViewDecoration
}

/**
 * Every paint decoration added inside [configure] gets the button shadow that follows [isPressed].
 */
fun ViewDecorations<in ViewDecoration>.shadow(
    info: ButtonShadowInfo,
    isPressed: Emitter<Boolean>,
    configure: ViewDecorations<in PaintViewDecoration>.() -> Unit,
) = object : ViewDecorations<PaintViewDecoration> {

    override val context: Context
        get() = this@shadow.context

    override val canvasShape: Emitter<CanvasShape>
        get() = this@shadow.canvasShape

    override fun decoration(decoration: Emitter<out PaintViewDecoration>) =
        this@shadow.decoration(decoration.applyShadow(context, info, isPressed))

}.configure()
