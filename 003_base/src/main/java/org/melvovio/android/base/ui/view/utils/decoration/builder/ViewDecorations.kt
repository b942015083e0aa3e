/*
 * The receiver of the decoration block: supplies a Context and the shared shape, and accepts
 * decoration emitters.
 */
package org.melvovio.android.base.ui.view.utils.decoration.builder

import android.content.Context
import org.melvovio.android.base.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.base.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Emitter

/**
 * The marker stops nested blocks from implicitly reaching an outer builder.
 */
@ViewDecorationsBuilderMarker
interface ViewDecorations<VD : ViewDecoration> {

    val context: Context

    fun decoration(decoration: Emitter<out VD>)

    val canvasShape: Emitter<CanvasShape>

}
