package org.melvovio.android.ui.view.utils.decoration.builder

import android.content.Context
import android.graphics.Canvas
import org.melvovio.android.ui.view.utils.decoration.ViewDecoration
import org.melvovio.android.ui.view.utils.decoration.utils.shape.CanvasShape
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Gathers decorations and [build]s them into one decoration that draws them all in the order
 * they were added.
 */
class ViewDecorationsBuilder(
    override val context: Context,
    override val canvasShape: Emitter<CanvasShape>,
) : ViewDecorations<ViewDecoration> {

    private val decorations = ArrayList<Emitter<out ViewDecoration>>()

    override fun decoration(decoration: Emitter<out ViewDecoration>) {
        decorations.add(decoration)
    }

    /**
     * Emits the combined decoration each time any of the added ones emits. A decoration that has
     * not emitted yet is skipped when drawing.
     */
    fun build(): Emitter<ViewDecoration> {
        val sources = decorations.toList()
        return object : Emitter<ViewDecoration> {
            override fun observe(observer: (ViewDecoration) -> Unit): Detacher {
                val latest = arrayOfNulls<ViewDecoration>(sources.size)
                val combined = ViewDecoration.create { canvas: Canvas ->
                    latest.forEach { it?.draw(canvas) }
                }
                val detachers = sources.mapIndexed { index, source ->
                    source.observe { decoration ->
                        latest[index] = decoration
                        observer(combined)
                    }
                }
                return { detachers.forEach { it() } }
            }
        }
    }

}
