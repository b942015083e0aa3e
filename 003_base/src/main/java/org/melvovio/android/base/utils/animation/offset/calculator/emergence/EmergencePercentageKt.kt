/*
 * Adapts animation-task progress into emergence progress and derives how visible an emerging
 * element is. visibilityPercentage returns amount as is when showing and its complement when
 * hiding. mapToEmergencePercentage wraps an upstream emitter. Each upstream value is first stored
 * in a local variable. The observer then receives one lazily created EmergencePercentage whose
 * getters read that variable.
 */
package org.melvovio.android.base.utils.animation.offset.calculator.emergence

import org.melvovio.android.base.utils.animation.tasks.AnimationTask
import org.melvovio.android.base.utils.animation.tasks.AnimationTaskPercentage
import org.melvovio.base.data.possible.get
import org.melvovio.base.data.possible.lateinit.Lateinit
import org.melvovio.base.data.possible.lateinit.sync
import org.melvovio.base.utils.safe.SafeContext
import org.melvovio.base.utils.safe.syncronized
import org.melvovio.emitter.Detacher
import org.melvovio.emitter.Emitter

/**
 * Example: show with amount 0.3 gives 0.3, while hide with amount 0.3 gives 0.7.
 */
val EmergencePercentage.visibilityPercentage: Float
    get() = direction.checkDirection(
        ifShow = { amount },
        ifHide = { 1f - amount },
    )

fun <T : AnimationTask> Emitter<AnimationTaskPercentage<T>>.mapToEmergencePercentage(
    getDirection: (T) -> EmergenceDirection,
): Emitter<EmergencePercentage> {
    // A single result instance is created lazily and handed out for every emitted value
    val result = Lateinit.sync<EmergencePercentage>(SafeContext.syncronized())
    // Shared by every observe call on the returned emitter, so the single result reflects whatever
    // was delivered last through any subscription, and a value kept past its callback changes on
    // the next emission; it is assigned before the observer runs, so the getters never read it
    // uninitialized.
    lateinit var latestPercentage: AnimationTaskPercentage<T>
    return object : Emitter<EmergencePercentage> {
        override fun observe(observer: (EmergencePercentage) -> Unit): Detacher =
            this@mapToEmergencePercentage.observe { animationTaskPercentage ->
                latestPercentage = animationTaskPercentage
                observer(
                    result.get {
                        // Both properties are getters, recomputed from the latest
                        // animationTaskPercentage on every read rather than stored.
                        object : EmergencePercentage {

                            override val direction: EmergenceDirection
                                get() = getDirection(latestPercentage.task)

                            override val amount: Float
                                get() = latestPercentage.percentage

                        }
                    }
                )
            }
    }
}
