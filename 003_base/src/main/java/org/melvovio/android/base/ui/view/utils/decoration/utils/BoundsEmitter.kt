package org.melvovio.android.base.ui.view.utils.decoration.utils

import android.content.Context
import android.graphics.RectF
import android.view.View
import org.melvovio.android.base.utils.data.edges.Edges
import org.melvovio.android.base.utils.data.edges.left
import org.melvovio.android.base.utils.data.edges.right
import org.melvovio.android.base.utils.data.getter.px.pxInt
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

/**
 * The view's bounds, inside its padding when [usePadding] is true: one RectF, updated in place and
 * emitted on every layout; zero until the first layout.
 */
fun View.createBounds(
    usePadding: Boolean = true,
): Emitter<RectF> = object : AlwaysEmitter<RectF>() {

    override val value: RectF = RectF()

    init {
        addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            value.set(
                if (usePadding) view.paddingLeft.toFloat() else 0f,
                if (usePadding) view.paddingTop.toFloat() else 0f,
                view.width - if (usePadding) view.paddingRight.toFloat() else 0f,
                view.height - if (usePadding) view.paddingBottom.toFloat() else 0f,
            )
            onChanged()
        }
    }

}

/**
 * These bounds shrunk by [insets] (start and end follow the layout direction), in whole pixels.
 * One RectF is updated in place and emitted for every source value.
 */
fun Emitter<RectF>.applyInsents(
    context: Context,
    insets: Edges<(Context) -> Float>,
): Emitter<RectF> {
    val result = RectF()
    return Emitter { observer ->
        observe { bounds ->
            result.set(
                bounds.left + insets.left.pxInt(context),
                bounds.top + insets.top.pxInt(context),
                bounds.right - insets.right.pxInt(context),
                bounds.bottom - insets.bottom.pxInt(context),
            )
            observer(result)
        }
    }
}
