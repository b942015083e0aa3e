package org.melvovio.android.utils.animation

/**
 * Описание сложности анимации
 * @property value значение сложности [0F..1F]
 */
inline class AnimationHeaviness(
    val value: Float
) {

    /**
     * EASY runs under any preset limit; HARD runs only when the limit is HARD.
     */
    companion object {

        /**
         * Простая анимация
         */
        val EASY = AnimationHeaviness(0F)

        /**
         * Средней сложности анимация
         */
        val MEDIUM = AnimationHeaviness(0.5F)

        /**
         * Сложная анимация
         */
        val HARD = AnimationHeaviness(1F)
    }
}
