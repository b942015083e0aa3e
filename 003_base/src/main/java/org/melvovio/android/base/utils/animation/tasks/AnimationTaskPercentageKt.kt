/*
 * Wraps any task in an anonymous AnimationTaskPercentage whose completion is fixed at zero.
 */
@file:JvmName("AnimationTaskPercentageKt")

package org.melvovio.android.base.utils.animation.tasks

/**
 * Creates [AnimationTaskPercentage] with 0% of execution of [task]
 */
fun <T : AnimationTask> AnimationTaskPercentage.Companion.stub(
        task: T
): AnimationTaskPercentage<T> = object : AnimationTaskPercentage<T> {

    override val task: T = task
    // Fixed at zero, so the stub always reports no progress.
    override val percentage: Float = .0f
}
