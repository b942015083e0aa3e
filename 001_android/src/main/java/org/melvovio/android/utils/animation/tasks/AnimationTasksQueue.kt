package org.melvovio.android.utils.animation.tasks

import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Holds the current task and a thread-safe backlog. Switching pulls the next queued task, or
 * returns false and keeps the current task when the backlog is empty.
 */
class AnimationTasksQueue<T : AnimationTask>(
    initialTask: T,
) {

    var task = initialTask
        private set

    private val queue: Queue<T> = ConcurrentLinkedQueue()

    fun addTask(task: T) {
        queue.offer(task)
    }

    fun switchToNextTask(): Boolean = synchronized(queue) {
        val nextTask = queue.poll()
        nextTask ?: return false
        task = nextTask
        return true
    }

    fun switchToLastTask() {
        // Drains the backlog so the last offered task becomes current.
        while (switchToNextTask()) {
            continue
        }
    }
}
