package org.melvovio.android.ui.view.utils.decoration.builder

import android.content.Context
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter

/**
 * Collects the decorations of one view; each is drawn on the shared [canvasShape].
 */
interface ViewDecorations<in VD : ViewDecoration> {

    val context: Context

    /**
     * Every decoration added through this builder shares this shape emitter.
     */
    val canvasShape: Emitter<CanvasShape>

    fun decoration(decoration: Emitter<out VD>)

}
