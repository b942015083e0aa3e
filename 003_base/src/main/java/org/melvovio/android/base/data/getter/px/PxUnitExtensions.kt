package org.melvovio.android.base.data.getter.px

import android.util.TypedValue

/**
 * This number of pixels.
 */
val Number.px: Px
    get() {
        val value = toFloat()
        return Px { value }
    }

/**
 * This number of density-independent pixels, converted with the context's display metrics.
 */
val Number.dp: Px
    get() {
        val value = toFloat()
        return Px { context ->
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                context.resources.displayMetrics,
            )
        }
    }
