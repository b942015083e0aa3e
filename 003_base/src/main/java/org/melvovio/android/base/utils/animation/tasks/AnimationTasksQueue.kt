package org.melvovio.android.base.utils.animation.tasks

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Queue of [AnimationTask]s
 * Provides common API for task executions control
 *
 * Current task is such task that from which linear interpolation (or something else)
 *  to the next task execution must be performed
 */
class AnimationTasksQueue<T : AnimationTask>(
        initialTask: T
) {

    /**
     * Queue of tasks that are waiting for their turn to be executed
     */
    private val queue: Queue<T> = ConcurrentLinkedQueue<T>()

    /**
     * Current task
     */
    var task: T = initialTask
        /**
         * Changes only through switchToNextTask, so it is always the initial task or a task taken
         * from the queue.
         */
        private set

    /**
     * Adds task to [queue]
     */
    fun addTask(task: T) {
        // No lock is taken here; the concurrent queue allows offering while another thread polls.
        queue.offer(task)
    }

    /**
     * If some tasks are waiting in the [queue], sets [task] as first of them
     * Otherwise do nothing
     *
     * @return true if next task was taken from queue and assigned to [task]
     */
    fun switchToNextTask(): Boolean = synchronized(queue) {
        // Locking keeps polling and reassigning task together. On an empty queue task is left
        // unchanged and false is returned.
        val nextTask = queue.poll() ?: return@synchronized false
        task = nextTask
        true
    }

    /**
     * Switches [task] to the last task in the [queue],
     * dropping all middle tasks
     */
    fun switchToLastTask() {
        while (switchToNextTask());
    }
}
