/*
 * Registers a ripple on a decorations builder. It creates one ripple decoration from the given
 * info and touch events, takes the context and canvas shape emitter from the builder itself, and
 * passes it to decoration.
 */
@file:JvmName("RippleViewDecorationKt")

package org.melvovio.android.ui.view.utils.decoration.ripple

import org.melvovio.android.extensions.view.touch.TouchEvent
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.builder.ViewDecorations
import org.melvovio.emitter.Emitter

fun ViewDecorations<ViewDecoration>.ripple(
        info: RippleInfo,
        touchEvents: Emitter<TouchEvent>
) = decoration(
        RippleViewDecoration(
                context = context,
                info = info,
                canvasShapeEmitter = canvasShape,
                touchEventsEmitter = touchEvents
        )
)
