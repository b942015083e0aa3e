package org.melvovio.android.base.ui.view.utils.decoration.builder

import android.content.Context
import org.melvovio.android.base.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter

inline fun Emitter<out CanvasShape>.decorations(
    context: Context,
    configurator: ViewDecorations<in ViewDecoration>.() -> Unit,
): Emitter<ViewDecoration> {
    val builder = ViewDecorationsBuilder(
        context = context,
        canvasShape = this,
    )
    // Runs before build so every decoration added by the configurator is included in the result.
    builder.configurator()
    return builder.build()
}
