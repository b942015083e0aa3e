/*
 * Generates random integer ids in 0..65535 from one clock-seeded Random shared by all callers.
 */
package org.melvovio.android.utils

import java.util.Random

object AndroidUtils {

    val RANDOM = Random(System.currentTimeMillis())

    fun generateId(): Int = RANDOM.nextInt() and 0x0FFFF

}
