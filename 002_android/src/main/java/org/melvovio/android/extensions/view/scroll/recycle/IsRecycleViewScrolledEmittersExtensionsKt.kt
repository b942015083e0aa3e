/*
 * Turns RecyclerView scrolling into emitters. One emitter fires Unit on each scroll callback; the
 * others map each tick of a given Unit emitter to a Boolean position check, read from this
 * RecyclerView at that moment. Typically the scroll emitter is passed into one of the Boolean
 * builders.
 */
package org.melvovio.android.extensions.view.scroll.recycle

import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

fun RecyclerView.createOnRecyclerViewScrolledEmitter(): AlwaysEmitter<Unit> = object : AlwaysEmitter<Unit>() {

    override val value: Unit = Unit

    // The listener is added as soon as the emitter object is built, so creating the emitter starts
    // listening; dx and dy are ignored.
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            call()
        }
    }
        .also(this@createOnRecyclerViewScrolledEmitter::addOnScrollListener)

}

fun RecyclerView.createRecycleViewIsScrolledToStartEmitter(
    onRecycleScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = object : Emitter<Boolean> {

    // The Boolean is read fresh on each Unit, never cached, and detaching returns the wrapped
    // emitter's own Detacher.
    override fun observe(observer: (Boolean) -> Unit): Detacher = onRecycleScrolledEmitter.observe {
        observer(isRecycleViewScrolledToStart)
    }

}

fun RecyclerView.createRecycleViewIsScrolledToTopEmitter(
    onRecycleScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = object : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): Detacher = onRecycleScrolledEmitter.observe {
        observer(isRecycleViewScrolledToTop)
    }

}

fun RecyclerView.createRecycleViewIsScrolledToEndEmitter(
    onRecycleScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = object : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): Detacher = onRecycleScrolledEmitter.observe {
        observer(isRecycleViewScrolledToEnd)
    }

}

fun RecyclerView.createRecycleViewIsScrolledToBottomEmitter(
    onRecycleScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = object : Emitter<Boolean> {

    // Same mapping as above, reading the bottom check instead.
    override fun observe(observer: (Boolean) -> Unit): Detacher = onRecycleScrolledEmitter.observe {
        observer(isRecycleViewScrolledToBottom)
    }

}
