package org.melvovio.android.base.utils

import java.util.Random

object AndroidUtils {

    /**
     * Seeded once from the clock when AndroidUtils is first used.
     */
    val random = Random(System.currentTimeMillis())

    /**
     * Keeps only the lower 16 bits, as activities require of request codes; codes may repeat.
     */
    fun generateRequestCode(): Int = random.nextInt() and 0xFFFF

}
