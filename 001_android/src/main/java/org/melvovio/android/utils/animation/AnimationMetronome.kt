package org.melvovio.android.utils.animation

import android.view.Choreographer
import org.melvovio.android.utils.UiThreadUtils
import org.melvovio.emitter.observing.notifier.Notifier

/**
 * "Метроном" анимации - наблюдатель за цепочкой кадров, рисуемых на экране
 * Для каждого отдельного анимационного процесса (например движения кнопки из точки А в точку Б)
 * используют механизм [AnimationTicker]
 */
object AnimationMetronome : Notifier() {

    private var attached: Boolean = false

    /**
     * Объект взаимодействия с [Choreographer] для подписки на очередной кадр
     */
    private val choreographer: Choreographer by lazy {
        // Choreographer.getInstance belongs to the calling thread's looper, so the first access
        // must happen on the main thread.
        if (UiThreadUtils.isInMainThread())
            Choreographer.getInstance()!!
        else
            UiThreadUtils.throwNotInMainThreadException()
    }

    /**
     * Обработчик нового кадра
     * Каждый кадр проходит следующие действия:
     *  - если метроном еще не остановлен - то вновь подписываемся на новый кадр
     *  - если метроном не остановлен - то уведомляем подписчиков
     */
    private val callback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            synchronized(this@AnimationMetronome) {
                // A frame that was already queued when the last observer left must not re-post, or
                // ticking would go on with no observers.
                if (!attached) return
                choreographer.postFrameCallback(this)
            }
            // Notification happens outside the lock, after the next frame is already posted.
            notifyObservers()
        }
    }

    /**
     * This post starts the frame chain, and each doFrame re-posts itself while attached.
     */
    override fun beforeFirstAttached() {
        super.beforeFirstAttached()
        synchronized(this) {
            attached = true
            choreographer.postFrameCallback(callback)
        }
    }

    /**
     * The callback is removed before the flag is cleared, both under the same lock that doFrame
     * uses.
     */
    override fun afterLastDetached() {
        synchronized(this) {
            choreographer.removeFrameCallback(callback)
            attached = false
        }
        super.afterLastDetached()
    }
}
