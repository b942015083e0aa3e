package org.melvovio.android.base.extensions.view

import android.graphics.RectF
import android.view.View
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

/**
 * The view's bounds (0, 0, width, height): one RectF, updated in place and emitted on every layout;
 * zero until the first layout.
 */
fun View.createBounds(): Emitter<RectF> = object : AlwaysEmitter<RectF>() {

    override val value: RectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

    init {
        addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            value.set(0f, 0f, view.width.toFloat(), view.height.toFloat())
            onChanged()
        }
    }

}
