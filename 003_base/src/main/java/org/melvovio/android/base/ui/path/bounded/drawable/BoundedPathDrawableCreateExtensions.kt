/*
 * Builds BoundedPathDrawable instances from a fixed paint, from a paint supplier read on every
 * draw, or from an Emitter of paints. In the Emitter variant, one drawable is shared by every
 * observation, and each emitted paint is stored before the observer receives that drawable.
 */
package org.melvovio.android.base.ui.path.bounded.drawable

import android.graphics.Paint
import org.melvovio.android.base.ui.path.bounded.BoundedPath
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.unsafe
import org.melvovio.base.data.possible.valueOrThrow
import org.melvovio.emitter.Emitter

fun BoundedPathDrawable.Companion.create(
    boundedPath: BoundedPath,
    getPaint: () -> Paint,
): BoundedPathDrawable = object : BoundedPathDrawable(boundedPath) {

    // This is a getter, not a stored value, so getPaint runs on every draw.
    override val paint: Paint
        get() = getPaint()
}

fun BoundedPathDrawable.Companion.create(
    boundedPath: BoundedPath,
    paint: Paint,
): BoundedPathDrawable = create(
    boundedPath = boundedPath,
    getPaint = { paint },
)

fun BoundedPathDrawable.Companion.create(
    boundedPath: BoundedPath,
    paint: Emitter<Paint>,
): Emitter<BoundedPathDrawable> {
    // Holds the latest emitted paint, which the drawable reads at draw time.
    val paintCache = Lateinit.unsafe<Paint>()
    val drawable = create(
        boundedPath = boundedPath,
        getPaint = { paintCache.valueOrThrow },
    )
    return object : Emitter<BoundedPathDrawable> {
        // The paint emitter's unsubscribe function is returned unchanged.
        override fun observe(observer: (BoundedPathDrawable) -> Unit): () -> Unit =
            paint.observe { paintNew ->
                paintCache.set(paintNew)
                // The same drawable instance is delivered each time, and it now draws with the new
                // paint.
                observer(drawable)
            }
    }
}
