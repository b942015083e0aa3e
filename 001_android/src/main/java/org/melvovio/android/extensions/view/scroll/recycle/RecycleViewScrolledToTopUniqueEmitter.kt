package org.melvovio.android.extensions.view.scroll.recycle

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Each observer attached through this emitter keeps its own last seen value; the two refs are not
 * read.
 */
internal class RecycleViewScrolledToTopUniqueEmitter(
    private val wrapped: Emitter<Boolean>,
    val subsequent: Ref.BooleanRef,
    val oldValue: Ref.ObjectRef<Boolean?>
) : Emitter<Boolean> {

    override fun attach(observer: (Boolean) -> Unit): Detacher =
        wrapped.attach(RecycleViewScrolledToTopUniqueObserver(observer, this))
}
