/*
 * Wraps colors taken from resources, hex strings or raw ints into Dyes.
 */
@file:JvmName("DyeCreateExtensionsKt")

package org.melvovio.android.utils.data.getter.dye

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The color is looked up on each invocation, so it follows the given Context's resources and
 * theme.
 */
fun Dye.Companion.resId(@ColorRes resId: Int): Dye = Dye { context ->
    ContextCompat.getColor(context, resId)
}

/**
 * The string is parsed once, here; Color.parseColor throws IllegalArgumentException for an unknown
 * format.
 */
fun Dye.Companion.hex(hexString: String): Dye = Color.parseColor(hexString).toDye()

fun Dye.Companion.color(@ColorInt color: Int): Dye = Dye { color }

fun @receiver:ColorInt Int.toDye(): Dye = Dye.color(this)
