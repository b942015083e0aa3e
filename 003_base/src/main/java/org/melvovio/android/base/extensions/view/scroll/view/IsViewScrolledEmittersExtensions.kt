/*
 * Turns a view's scroll changes into notifications and derives boolean "scrolled to an edge"
 * emitters from them. createOnScrolledNotifier hooks a platform scroll callback and calls
 * notifyObservers on each scroll. Each edge emitter subscribes to a Unit emitter, such as that
 * notifier, and on every tick re-reads canScrollHorizontally or canScrollVertically, then passes
 * the negated answer on. An edge emitter therefore reports only when its source fires, not at the
 * moment observe is called. The RecyclerView overloads have empty bodies and ERROR-level
 * deprecation, so any call to them fails to compile.
 */
package org.melvovio.android.base.extensions.view.scroll.view

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.android.extensions.view.scroll.view.addOnScrollChangedListenerWhileAttached
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.notifier.Notifier

@Deprecated("Use ViewScrolledStateEmitters instead")
fun View.createOnScrolledNotifier() = object : Notifier() {

    // ViewTreeObserver scroll callbacks fire when anything in the view tree scrolls, so on older
    // APIs observers can be notified without this view moving. On newer APIs,
    // setOnScrollChangeListener holds a single listener per view and replaces any listener set
    // earlier.
    init {
        // View.setOnScrollChangeListener is only available since API 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            addOnScrollChangedListenerWhileAttached(
                ViewTreeObserver.OnScrollChangedListener { notifyObservers() },
            )
        } else
            this@createOnScrolledNotifier.setOnScrollChangeListener(::onScrollChanged)
    }

    // The positions are ignored and observers get only a signal. This signature exists so the
    // method can be passed as a View.OnScrollChangeListener reference.
    private fun onScrollChanged(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        notifyObservers()
    }
}

@Deprecated("Use ViewScrolledStateEmitters instead")
fun View.createIsScrolledToStartEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {
    // Direction -1 asks whether the view can scroll further toward its left edge. For example, at
    // scrollX 0 with nothing to the left, it cannot, so observers get true. The returned Detacher
    // comes from the source, so detaching stops these reports.
    override fun observe(observer: (Boolean) -> Unit): Detacher =
        onScrolledEmitter.observe { observer(!canScrollHorizontally(-1)) }
}

@Deprecated("Use ViewScrolledStateEmitters instead")
fun View.createIsScrolledToTopEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {
    // Vertical counterpart: true once no further upward scroll is possible.
    override fun observe(observer: (Boolean) -> Unit): Detacher =
        onScrolledEmitter.observe { observer(!canScrollVertically(-1)) }
}

@Deprecated("Use ViewScrolledStateEmitters instead")
fun View.createIsScrolledToEndEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {
    // Direction 1 checks rightward, so true means the right edge is reached.
    override fun observe(observer: (Boolean) -> Unit): Detacher =
        onScrolledEmitter.observe { observer(!canScrollHorizontally(1)) }
}

@Deprecated("Use ViewScrolledStateEmitters instead")
fun View.createIsScrolledToBottomEmitter(
    onScrolledEmitter: Emitter<Unit>,
): Emitter<Boolean> = object : Emitter<Boolean> {
    // True once the view cannot scroll any further down.
    override fun observe(observer: (Boolean) -> Unit): Detacher =
        onScrolledEmitter.observe { observer(!canScrollVertically(1)) }
}

@Deprecated(
    message = "Use createOnRecyclerViewScrolledEmitter() instead",
    replaceWith = ReplaceWith(
        expression = "this.createOnRecyclerViewScrolledEmitter()",
        imports = [
            "org.melvovio.android.base.extensions.view.scroll.recycle.createOnRecyclerScrolledEmitter"
        ]
    ),
    level = DeprecationLevel.ERROR
)
/**
 * The body is empty and returns Unit. ERROR-level deprecation turns every call into a compile
 * error, so it only redirects callers.
 */
fun RecyclerView.createOnScrolledEmitter() {
}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToStartEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith(
        expression = "this.createRecycleViewIsScrolledToStartEmitter(onScrolledEmitter)",
        imports = [
            "org.melvovio.android.base.extensions.view.scroll.recycle.createRecycleIsScrolledToStartEmitter"
        ]
    ),
    level = DeprecationLevel.ERROR
)
/**
 * Same redirect-only pattern for the start edge; the parameter is never read.
 */
fun RecyclerView.createIsScrolledToStartEmitter(
    onScrolledEmitter: Emitter<Unit>
) {
}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToTopEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith(
        expression = "this.createRecycleViewIsScrolledToTopEmitter(onScrolledEmitter)",
        imports = [
            "org.melvovio.android.base.extensions.view.scroll.recycle.createRecycleIsScrolledToTopEmitter"
        ]
    ),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToTopEmitter(
    onScrolledEmitter: Emitter<Unit>
) {
}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToEndEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith(
        expression = "this.createRecycleViewIsScrolledToEndEmitter(onScrolledEmitter)",
        imports = [
            "org.melvovio.android.base.extensions.view.scroll.recycle.createRecycleIsScrolledToEndEmitter"
        ]
    ),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToEndEmitter(
    onScrolledEmitter: Emitter<Unit>
) {
}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToBottomEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    replaceWith = ReplaceWith(
        expression = "this.createRecycleViewIsScrolledToBottomEmitter(onScrolledEmitter)",
        imports = [
            "org.melvovio.android.base.extensions.view.scroll.recycle.createRecycleIsScrolledToBottomEmitter"
        ]
    ),
    level = DeprecationLevel.ERROR
)
fun RecyclerView.createIsScrolledToBottomEmitter(
    onScrolledEmitter: Emitter<Unit>
) {
}
