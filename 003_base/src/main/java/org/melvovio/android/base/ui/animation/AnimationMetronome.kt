/*
 * Shared per-frame pulse: from beforeFirstAttached until afterLastDetached, a Choreographer frame
 * callback re-posts itself each frame and then notifies observers.
 */
package org.melvovio.android.base.ui.animation

import android.view.Choreographer
import org.melvovio.android.base.utils.UiThreadUtils
import org.melvovio.emitter.observing.notifier.Notifier

object AnimationMetronome : Notifier() {

    /**
     * Resolved lazily and must first be touched on the main thread, because
     * Choreographer.getInstance returns the calling thread's instance; on any other thread it
     * throws.
     */
    private val choreographer: Choreographer by lazy {
        when (UiThreadUtils.isInMainThread) {
            true -> Choreographer.getInstance()
            false -> UiThreadUtils.throwNotInMainThreadException()
        }
    }

    private var attached: Boolean = false

    private lateinit var callback: Choreographer.FrameCallback

    init {
        // Re-posts itself on every frame while attached, then notifies observers
        callback = Choreographer.FrameCallback {
            // Checking attached under the same lock stops a frame that is already queued from
            // re-posting after afterLastDetached has cleared the flag.
            synchronized(this) {
                when (attached) {
                    false -> return@FrameCallback
                    true -> choreographer.postFrameCallback(callback)
                }
            }
            notifyObservers()
        }
    }

    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        synchronized(this) {
            attached = true
            choreographer.postFrameCallback(callback)
        }
    }

    override fun afterLastDetached() {
        synchronized(this) {
            choreographer.removeFrameCallback(callback)
            attached = false
        }
        super.afterLastDetached()
    }

}
