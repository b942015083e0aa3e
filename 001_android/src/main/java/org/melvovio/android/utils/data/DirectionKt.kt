/*
 * Maps each Side to the matching single-axis Direction preset.
 */
package org.melvovio.android.utils.data

fun Side.toDirection(): Direction =
    when (this) {
        Side.TOP -> Direction.top
        Side.BOTTOM -> Direction.bottom
        Side.START -> Direction.start
        Side.END -> Direction.end
    }
