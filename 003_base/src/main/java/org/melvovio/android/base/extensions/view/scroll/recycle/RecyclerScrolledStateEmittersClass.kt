package org.melvovio.android.base.extensions.view.scroll.recycle

import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.notifier.Notifier

/**
 * Scroll state of a RecyclerView: each isScrolledTo* emitter gives its current value on observe,
 * then again after scrolls that change it (true = scrolled away from that edge).
 */
class RecyclerScrolledStateEmitters(
    private val recyclerView: RecyclerView,
) {

    /**
     * Unit after every scroll; the scroll listener is added only while observed.
     */
    val onScrolled: Emitter<Unit> = object : Notifier() {

        private val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = notifyObservers()
        }

        override fun beforeFirstAttached() = recyclerView.addOnScrollListener(listener)

        override fun afterLastDetached() = recyclerView.removeOnScrollListener(listener)

    }

    val isScrolledToTop: Emitter<Boolean> = createStateEmitter { isRecycleViewScrolledToTop }

    val isScrolledToBottom: Emitter<Boolean> = createStateEmitter { isRecycleViewScrolledToBottom }

    val isScrolledToStart: Emitter<Boolean> = createStateEmitter { isRecycleViewScrolledToStart }

    val isScrolledToEnd: Emitter<Boolean> = createStateEmitter { isRecycleViewScrolledToEnd }

    private fun createStateEmitter(
        getState: RecyclerView.() -> Boolean,
    ): Emitter<Boolean> = Emitter<Boolean> { observer ->
        observer(recyclerView.getState())
        onScrolled.observe { observer(recyclerView.getState()) }
    }.unique()

}
