package org.melvovio.android.utils.animation

import android.view.Choreographer

/**
 * Robolectric gives each test a fresh Choreographer and drops the last test's frames, while a
 * metronome keeps the first Choreographer it met (one main thread for the app's life) and may still
 * be attached to an animation that an earlier test left running: point it at this test's
 * Choreographer and, if attached, start its frame chain there again. Works for 001's and 003's
 * metronome alike.
 */
fun useThisTestsChoreographerInMetronome(metronome: Any = AnimationMetronome) {
    fun field(name: String) = metronome.javaClass.getDeclaredField(name).apply { isAccessible = true }
    val fresh = Choreographer.getInstance()
    val lazy = field("choreographer\$delegate").get(metronome)
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, fresh)
    if (field("attached").getBoolean(metronome)) {
        fresh.postFrameCallback(field("callback").get(metronome) as Choreographer.FrameCallback)
    }
}
