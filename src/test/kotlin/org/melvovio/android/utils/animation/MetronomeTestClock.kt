package org.melvovio.android.utils.animation

import android.view.Choreographer

/**
 * Robolectric gives each test a fresh Choreographer, while the metronome keeps the first one it
 * met (one main thread for the app's life): point it at this test's Choreographer.
 */
fun useThisTestsChoreographerInMetronome() {
    val metronome = AnimationMetronome::class.java
    fun field(name: String) = metronome.getDeclaredField(name).apply { isAccessible = true }
    val fresh = Choreographer.getInstance()
    val lazy = field("choreographer\$delegate").get(AnimationMetronome)
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, fresh)
    if (field("attached").getBoolean(AnimationMetronome)) {
        fresh.postFrameCallback(field("callback").get(AnimationMetronome) as Choreographer.FrameCallback)
    }
}
