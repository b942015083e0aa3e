package org.melvovio.android.base.utils.view

import android.view.View
import org.melvovio.base.data.reference.value.Soft
import org.melvovio.base.extensions.it

/**
 * The view is held through Soft; once its value is gone, a fresh view is built and cached.
 */
class ReshowingViewCache(
    private val getView: () -> View
) : () -> View {

    private var view: Soft<View>? = null

    // The cached view is reused only while it is not attached to a parent
    override fun invoke(): View = view
        ?.value
        ?.let(::it)
        ?.takeIf { it.parent === null }
        ?: getView()
            .also { view = Soft(it) }

}
