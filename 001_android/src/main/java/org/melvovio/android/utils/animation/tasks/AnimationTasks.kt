/*
 * Plays queued animation tasks one after another and emits its own progress on every metronome
 * tick. A non-null lastTaskStarted means a task is running, and the metronome is subscribed only
 * while it is set. The initial task starts running at construction. Tasks added later wait in the
 * queue until the current one reaches 100 percent. When the queue empties, observers get a final
 * change and onFinished fires.
 */
package org.melvovio.android.utils.animation.tasks

import org.melvovio.android.utils.animation.AnimationMetronome
import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.now
import org.melvovio.emitter.extensions.listenWhen
import org.melvovio.emitter.extensions.mapIsNotNull
import org.melvovio.emitter.observing.notifier.Notifier
import org.melvovio.emitter.observing.notifier.NotifierSimple
import org.melvovio.emitter.observing.value.always.AlwaysEmitter
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple

class AnimationTasks<T : AnimationTask>(
    initialTask: T,
) : AlwaysEmitter<AnimationTaskPercentage<T>>(),
    AnimationTaskPercentage<T> {

    /**
     * The emitter exposes itself as its value, so observers read task and percentage straight from
     * it.
     */
    override val value = this

    private val queue = AnimationTasksQueue(initialTask)

    override var percentage = 0f

    override val task: T
        get() = queue.task

    private val lastTaskStartedEmitter = ActualEmitterSimple<Time?>(now())
    private var lastTaskStarted: Time? by lastTaskStartedEmitter

    private val onFinishedInner = NotifierSimple()
    val onFinished: Notifier
        get() = onFinishedInner

    init {
        val isAnimating = lastTaskStartedEmitter.mapIsNotNull()
        AnimationMetronome.listenWhen(
            isAnimating,
            ::onAnimationTic,
        )
    }

    fun addTask(task: T) {
        queue.addTask(task)
        tryStartNextTask()
    }

    private fun tryStartNextTask() {
        // Claiming the start slot under the lock makes a second call return early, so a task
        // cannot start twice.
        synchronized(this) {
            if (lastTaskStarted != null) return
            lastTaskStarted = now()
        }

        val hasNextTask = synchronized(this) {
            val hasNext = queue.switchToNextTask()
            // With nothing queued, the slot is released and the current task stays as it was, at
            // 100 percent.
            if (!hasNext) lastTaskStarted = null
            hasNext
        }
        if (!hasNextTask) {
            onChanged()
            onFinishedInner.notice()
            return
        }

        // The first tick runs immediately so observers see the new task at about 0 percent without
        // waiting a frame.
        onAnimationTic()
    }

    private fun onAnimationTic() {
        val rawPercentage = calculateRawPercentage()
        val cappedPercentage = rawPercentage.coerceAtMost(1f)
        percentage = cappedPercentage
        onChanged()

        // The raw value, not the capped one, decides completion; with 150 ms elapsed of a 300 ms
        // task it is 0.5.
        val animationFinished = rawPercentage >= 1f
        if (animationFinished) {
            lastTaskStarted = null
            tryStartNextTask()
        }
    }

    private fun calculateRawPercentage(): Float {
        val duration = task.duration
        // A zero or negative duration counts as complete at once.
        return if (duration > Time.ZERO) {
            val started = lastTaskStarted
                ?: throw IllegalStateException("lastTaskStarted should be not null when animating")
            val now = now()
            val running = now - started
            (running / duration).toFloat()
        } else 1f
    }

    override fun afterLastDetached() {
        super.afterLastDetached()
        lastTaskStarted = null
        percentage = 1f
        // On detach, every pending task is skipped and the last one is reported as complete.
        queue.switchToLastTask()
        onFinishedInner.notice()
    }
}
