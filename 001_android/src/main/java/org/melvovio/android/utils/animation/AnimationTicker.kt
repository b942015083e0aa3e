package org.melvovio.android.utils.animation

import org.melvovio.emitter.extensions.listenWhen
import org.melvovio.emitter.observing.notifier.Notifier
import org.melvovio.emitter.observing.value.always.actual.ActualEmitterSimple

/**
 * Механизм отрисовки кадров анимации
 * [AnimationTicker] имеет возможность приостанавливать/возобновлять анимацию
 */
class AnimationTicker : Notifier() {

    /**
     * Источник данных, для отслеживания состояния анимации - остановлена или запущена
     */
    private val isAnimating = ActualEmitterSimple(false)

    /**
     * Начинает анимацию - начинает посылать обновления
     *
     * @return false если в данный момент анимация уже запущена или true если действительно только что запущена
     */
    fun start(): Boolean = isAnimating.updateValueIfChanged(true)

    /**
     * приостанавливает анимацию - прекратить отправку обновлений
     *
     * @return false если анимация уже была приостановлена или true если последовал процесс приостановки
     */
    fun stop(): Boolean = isAnimating.updateValueIfChanged(false)

    /**
     * The metronome drives this ticker only while isAnimating is true, so a stopped ticker takes
     * no frames. start and stop return false when the state does not change.
     */
    init {
        // слушаем метроном, пока анимация запущена, и на каждый кадр уведомляем подписчиков
        AnimationMetronome.listenWhen(isAnimating, ::notifyObservers)
    }
}
