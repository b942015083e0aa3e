/*
 * Turns a shape emitter and a configuration block into one decoration emitter. The decorations
 * entry point binds a ViewDecorationsBuilder to the shape, runs the block on it, then calls build.
 * Each observer of the built emitter observes every source separately and keeps its own latest
 * values.
 */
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
    builder.configurator()
    return builder.build()
}

/**
 * Collects decoration emitters; [build] gives one decoration that draws the latest value of each,
 * in the order they were added, and is emitted again whenever any of them emits.
 */
class ViewDecorationsBuilder(
    override val context: Context,
    override val canvasShape: Emitter<CanvasShape>,
) : ViewDecorations<ViewDecoration> {

    private val decorations = ArrayList<Emitter<out ViewDecoration>>()

    override fun decoration(decoration: Emitter<out ViewDecoration>) {
        decorations.add(decoration)
    }

    fun build(): Emitter<ViewDecoration> {
        // The copy means decorations added after build do not reach an emitter already built.
        val sources = decorations.toList()
        return Emitter { observer ->
            val latest = arrayOfNulls<ViewDecoration>(sources.size)
            // One result per observer is re-sent each time; it reads latest at draw time, so slots
            // whose source has not emitted yet stay null and are skipped.
            val result = ViewDecoration.create { canvas ->
                latest.forEach { decoration -> decoration?.draw(canvas) }
            }
            // With no sources nothing else would ever emit, so the empty decoration is sent once
            // straight away.
            if (sources.isEmpty()) observer(result)
            val detachers = sources.mapIndexed { index, source ->
                source.observe { decoration ->
                    latest[index] = decoration
                    // The same result object is sent again, so observers see the change only by
                    // redrawing it.
                    observer(result)
                }
            }
            // Detaching the combined emitter stops observing every source.
            val detach: () -> Unit = { detachers.forEach { it() } }
            detach
        }
    }

}
