/*
 * Turns a view's scroll callbacks into emitters: one fires Unit on every scroll, and four others
 * re-run an edge test on the view each time a given Unit emitter fires and push the Boolean result
 * to their observer. The Boolean emitters hold no state of their own and subscribe straight to
 * whatever Unit emitter they are given, such as the scroll source from this file. The RecyclerView
 * overloads are compile errors that point callers to replacements.
 */
package org.melvovio.android.extensions.view.scroll.view

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

/**
 * The listener is registered once, in the object's init, so each call adds a new listener to the
 * view.
 */
fun View.createOnScrolledEmitter(): AlwaysEmitter<Unit> = object : AlwaysEmitter<Unit>() {

    // Scroll events carry no data, so the value is always Unit.
    override val value: Unit = Unit

    init {
        addOnScrollChangedListener()
    }

    // Both branches forward to the inherited onChanged() with nothing about the scroll offset.
    private fun addOnScrollChangedListener() {
        // View.setOnScrollChangeListener is only available since API 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The tree observer reports scrolls anywhere in the window, not only this view, so on
            // old devices the emitter can fire for other views too.
            viewTreeObserver.addOnScrollChangedListener { onChanged() }
            return
        }
        // setOnScrollChangeListener keeps a single listener per view, so this replaces any
        // listener already set there, and a second emitter on the same view takes over from the
        // first.
        setOnScrollChangeListener(@RequiresApi(Build.VERSION_CODES.M) { _, _, _, _, _ ->
            onChanged()
        })
    }
}

fun View.createIsScrolledToStartEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {

    // The Detacher comes from the source subscription, so detaching it stops both the edge checks
    // and the calls to the observer.
    override fun observe(
        observer: (Boolean) -> Unit,
    ): Detacher = onScrolledEmitter.observe {
        // A new holder is made on each source event, so nulling it afterwards does not stop the
        // observer from getting later events.
        var observerLocal: ((Boolean) -> Unit)? = observer
        val onResult: (Boolean) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // The qualified this is needed because a plain this here would be the anonymous Emitter,
        // not the view.
        onResult(isScrolledToStart(this@createIsScrolledToStartEmitter))
        observerLocal = null
    }
}

/**
 * Works like the start emitter above, but tests isScrolledToTop.
 */
fun View.createIsScrolledToTopEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): Detacher = onScrolledEmitter.observe {
        var observerLocal: ((Boolean) -> Unit)? = observer
        val onResult: (Boolean) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(isScrolledToTop(this@createIsScrolledToTopEmitter))
        observerLocal = null
    }
}

/**
 * Works like the start emitter above, but tests isScrolledToEnd.
 */
fun View.createIsScrolledToEndEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): Detacher = onScrolledEmitter.observe {
        var observerLocal: ((Boolean) -> Unit)? = observer
        val onResult: (Boolean) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(isScrolledToEnd(this@createIsScrolledToEndEmitter))
        observerLocal = null
    }
}

/**
 * Works like the start emitter above, but tests isScrolledToBottom.
 */
fun View.createIsScrolledToBottomEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {

    override fun observe(
        observer: (Boolean) -> Unit,
    ): Detacher = onScrolledEmitter.observe {
        var observerLocal: ((Boolean) -> Unit)? = observer
        val onResult: (Boolean) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(isScrolledToBottom(this@createIsScrolledToBottomEmitter))
        observerLocal = null
    }
}

/**
 * Kotlin picks the extension with the most specific receiver, so on a RecyclerView this overload
 * wins over the View one and the ERROR level stops the call from compiling.
 */
@Deprecated(
    message = "Use createOnRecyclerViewScrolledEmitter() instead",
    replaceWith = ReplaceWith("this.createOnRecyclerViewScrolledEmitter()", "org.melvovio.android.extensions.view.scroll.recycle.createOnRecyclerViewScrolledEmitter"),
    level = DeprecationLevel.ERROR
)
/**
 * The body is empty and the return type is Unit, because this overload exists only to block the
 * call.
 */
fun RecyclerView.createOnScrolledEmitter() {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToStartEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith("this.createRecycleViewIsScrolledToStartEmitter(onScrolledEmitter)", "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToStartEmitter"),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToStartEmitter(
    onScrolledEmitter: Emitter<Unit>,
) {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToTopEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith("this.createRecycleViewIsScrolledToTopEmitter(onScrolledEmitter)", "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToTopEmitter"),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToTopEmitter(
    onScrolledEmitter: Emitter<Unit>,
) {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToEndEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith("this.createRecycleViewIsScrolledToEndEmitter(onScrolledEmitter)", "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToEndEmitter"),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToEndEmitter(
    onScrolledEmitter: Emitter<Unit>,
) {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToBottomEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith("this.createRecycleViewIsScrolledToBottomEmitter(onScrolledEmitter)", "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToBottomEmitter"),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToBottomEmitter(
    onScrolledEmitter: Emitter<Unit>,
) {}
