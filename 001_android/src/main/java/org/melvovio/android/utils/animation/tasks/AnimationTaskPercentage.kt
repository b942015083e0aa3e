/*
 * Pairs a task with its progress, capped at 1 by AnimationTasks.
 */
package org.melvovio.android.utils.animation.tasks

interface AnimationTaskPercentage<T : AnimationTask> {
    val task: T
    val percentage: Float
}
