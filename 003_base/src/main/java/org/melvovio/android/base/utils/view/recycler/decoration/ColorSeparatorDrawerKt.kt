/*
 * Adds a color factory to the SeparatorDrawer companion, so callers can write
 * SeparatorDrawer.color(tone, thickness).
 */
package org.melvovio.android.base.utils.view.recycler.decoration

import android.content.Context

fun SeparatorDrawer.Companion.color(
    tone: (Context) -> Int,
    thickness: (Context) -> Float,
): ColorSeparatorDrawer =
    ColorSeparatorDrawer(
        tone = tone,
        thickness = thickness,
    )
