package org.melvovio.android.utils.view.recycler.adapter.various

import android.content.Context
import android.view.View
import org.melvovio.emitter.Emitter

/**
 * Views get an emitter of the item, so one view can follow later values. It is a ViewFactory,
 * so VariousAdapter shows its views (PaddingItemView is one).
 */
open class ViewFabric<T>(
        createView: (
                context: Context,
                item: Emitter<T>
        ) -> View
) : ViewFactory<T>(createView)
