/*
 * Turns scroll events of a view into emitters. createOnScrolledEmitter registers a platform scroll
 * listener that calls onChanged on each scroll with a constant Unit, and the createIsScrolledTo…
 * functions take such an emitter, read one edge property of the view per event and pass the result
 * through unique(). The Unit emitter is built once and handed in, so several boolean emitters can
 * share a single listener. The RecyclerView overloads have empty bodies and are deprecated at
 * error level, so calls to them do not compile and the IDE offers the replacements.
 */
package org.melvovio.android.extensions.view.scroll.view

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.extensions.unique
import org.melvovio.emitter.observing.value.always.AlwaysEmitter

/**
 * Keeps the listener on the view tree only while the view is attached, so a detached view's
 * listener neither fires nor stays held by the window.
 */
internal fun View.addOnScrollChangedListenerWhileAttached(
    listener: ViewTreeObserver.OnScrollChangedListener
) {
    // A non-null windowToken means the view is already attached, and the attach callback below
    // fires only on later attaches, so without this line a view attached at call time would get no
    // scroll events until it was detached and attached again.
    if (windowToken != null) viewTreeObserver.addOnScrollChangedListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The observer is read from v each time rather than captured once, because the tree
            // observer in use can differ between attachments.
            v.viewTreeObserver.addOnScrollChangedListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
    })
}

/**
 * The listener is wired in init, so events flow as soon as the object exists; nothing here ever
 * unregisters it.
 */
fun View.createOnScrolledEmitter(): AlwaysEmitter<Unit> = object : AlwaysEmitter<Unit>() {

    // The value is the constant Unit, so the emitter signals only that a scroll happened, never
    // where.
    override val value: Unit = Unit

    init {
        addOnScrollChangedListener()
    }

    // View.setOnScrollChangeListener exists only from API 23
    private fun addOnScrollChangedListener() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        // This listener fires when anything in the view tree scrolls, so on old API levels it can
        // emit for scrolls of other views too. It is on the tree only while the view is attached.
        addOnScrollChangedListenerWhileAttached(
            ViewTreeObserver.OnScrollChangedListener(this::onChanged)
        )
    } else {
        // setOnScrollChangeListener replaces any listener already set on this view, so a second
        // emitter created on the same view takes the callbacks from the first.
        setOnScrollChangeListener(this::onScrollChanged)
    }

    // The parameter list matches View.OnScrollChangeListener so that the method reference on the
    // line above compiles; the positions are ignored.
    private fun onScrollChanged(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) =
        onChanged()
}

/**
 * Each Unit from onScrolledEmitter triggers a fresh read of isScrolledToStart at that moment, and
 * unique() is applied to the mapped booleans.
 */
fun View.createIsScrolledToStartEmitter(
    onScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = onScrolledEmitter
    .map { isScrolledToStart }
    .unique()

fun View.createIsScrolledToTopEmitter(
    onScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = onScrolledEmitter
    .map { isScrolledToTop }
    .unique()

fun View.createIsScrolledToEndEmitter(
    onScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = onScrolledEmitter
    .map { isScrolledToEnd }
    .unique()

/**
 * Same shape as the three functions above, but with isScrolledToBottom as the property read.
 */
fun View.createIsScrolledToBottomEmitter(
    onScrolledEmitter: Emitter<Unit>
): Emitter<Boolean> = onScrolledEmitter
    .map { isScrolledToBottom }
    .unique()

@Deprecated(
    message = "Use createOnRecyclerViewScrolledEmitter() instead",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        "this.createOnRecyclerViewScrolledEmitter()",
        "org.melvovio.android.extensions.view.scroll.recycle.createOnRecyclerViewScrolledEmitter"
    )
)
/**
 * The body is empty and the return type is Unit, so this overload only blocks RecyclerView
 * receivers from resolving to the View version.
 */
fun RecyclerView.createOnScrolledEmitter() {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToStartEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        "this.createRecycleViewIsScrolledToStartEmitter(onScrolledEmitter)",
        "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToStartEmitter"
    )
)
fun RecyclerView.createIsScrolledToStartEmitter(onScrolledEmitter: Emitter<Unit>) {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToTopEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        "this.createRecycleViewIsScrolledToTopEmitter(onScrolledEmitter)",
        "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToTopEmitter"
    )
)
fun RecyclerView.createIsScrolledToTopEmitter(onScrolledEmitter: Emitter<Unit>) {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToEndEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        "this.createRecycleViewIsScrolledToEndEmitter(onScrolledEmitter)",
        "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToEndEmitter"
    )
)
fun RecyclerView.createIsScrolledToEndEmitter(onScrolledEmitter: Emitter<Unit>) {}

@Deprecated(
    message = "Use createIsRecyclerViewScrolledToBottomEmitter(onScrolledEmitter: Emitter<Unit>) instead",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith(
        "this.createRecycleViewIsScrolledToBottomEmitter(onScrolledEmitter)",
        "org.melvovio.android.extensions.view.scroll.recycle.createRecycleViewIsScrolledToBottomEmitter"
    )
)
fun RecyclerView.createIsScrolledToBottomEmitter(onScrolledEmitter: Emitter<Unit>) {}
