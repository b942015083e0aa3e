package org.melvovio.android.utils.animation

import org.melvovio.base.data.Time
import org.melvovio.base.extensions.time.now
import org.melvovio.emitter.Detacher

object Animator {

    /**
     * Максимальная сложность анимации, которая может быть запущена
     * Если сложность запускаемой анимации будет превосходить максимальную,
     * анимация запускаться не будет, изменения сразу перейдут к финальному состоянию
     */
    var maxSupportedHeaviness: AnimationHeaviness = AnimationHeaviness.HARD

    /**
     * Хелпер для проигрывания интерполируемых анимаций
     */
    fun doAnimation(

        /**
         * Продолжительность анимации
         */
        duration: Time,

        /**
         * Сложность анимации
         */
        heaviness: AnimationHeaviness = AnimationHeaviness.MEDIUM,

        /**
         * Действие, вызываемое перед началом анимации
         */
        onBegin: (() -> Unit)? = null,

        /**
         * Действие, вызываемое после окончания анимации (или сразу, если сложность анимации была выше, чем [maxSupportedHeaviness])
         */
        onEnd: (() -> Unit)? = null,

        /**
         * Вызывается для каждого кадра анимации и предоставляет текущее значение её состояния [0F..1F]
         */
        onProgress: (Float) -> Unit
    ) {
        // onBegin and progress 0 always fire, even when the animation is skipped.
        onBegin?.invoke()
        onProgress(0f)
        val effectiveDuration =
            if (maxSupportedHeaviness.value < heaviness.value) Time.ZERO
            else duration
        // A zero or negative duration, or heaviness above maxSupportedHeaviness, jumps straight to
        // 1 and then onEnd.
        if (effectiveDuration <= Time.ZERO) {
            onProgress(1f)
            onEnd?.invoke()
            return
        }
        val startTime = Time.now()
        var detacher: Detacher? = null
        var detached: Boolean = false
        // detacher is assigned only after attach returns. If the observer finishes during attach,
        // detacher is still null here, so the flag records the request.
        val detacherInner: Detacher = {
            detached = true
            detacher?.invoke()
        }
        detacher = AnimationMetronome.attach {
            // For example, 150 ms elapsed of 300 ms gives 0.5. A late frame past 1 is reported as
            // 1.
            val percentage = (Time.now() - startTime) / effectiveDuration
            onProgress(percentage.coerceAtMost(1.0).toFloat())
            if (percentage >= 1f) {
                onEnd?.invoke()
                detacherInner()
            }
        }
        // This handles a finish that happened inside attach, before detacher was assigned.
        if (detached) {
            detacher()
        }
    }

}
