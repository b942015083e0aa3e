package org.melvovio.android.utils

import java.util.Random

object AndroidUtils {

    /**
     * Seeded once from the clock when AndroidUtils is first used.
     */
    val random = Random(System.currentTimeMillis())

    // Keeps only the lower 16 bits, so the id is never negative
    fun generateId(): Int = random.nextInt() and 0b00000000_00000000_11111111_11111111
}
