package org.melvovio.android.base.utils.animation.tasks

/**
 * Wrapper for [task] of percentage [percentage] of execution
 */
interface AnimationTaskPercentage<out T : AnimationTask> {

    /**
     * Wrapped task
     */
    val task: T

    /**
     * Percentage of task completion animation
     */
    val percentage: Float

    /**
     * Empty companion lets factory extensions such as stub be called on the interface.
     */
    companion object
}
