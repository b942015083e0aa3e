package org.melvovio.android.base.utils.animation.tasks

/**
 * Interface of tasks whose execution can be animated
 */
interface AnimationTask {

    /**
     * Task execution time (milliseconds)
     */
    val duration: Long
}
