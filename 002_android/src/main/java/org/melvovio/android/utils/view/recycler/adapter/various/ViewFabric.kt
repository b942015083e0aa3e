package org.melvovio.android.utils.view.recycler.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

/**
 * Views get an emitter of the item, so one view can follow later values.
 */
open class ViewFabric<T>(
        val createView: (
                context: Context,
                item: Emitter<T>
        ) -> View
)
