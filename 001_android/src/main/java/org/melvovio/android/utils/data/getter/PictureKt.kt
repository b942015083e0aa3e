/*
 * Shortcuts turning a Drawable, Dye or colour int into a Picture.
 */
@file:JvmName("PictureKt")

package org.melvovio.android.utils.data.getter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import org.melvovio.android.utils.data.getter.dye.Dye

fun Drawable.toGetter(): Picture = Picture.fromDrawable(drawable = this)

fun Dye.toPicture(): Picture = Picture.dye(dye = this)

/**
 * Takes the colour as an ARGB int. It builds one ColorDrawable without ScaledDrawable, which every
 * call shares.
 */
fun @receiver:ColorInt Int.toPicture(): Picture = Picture.fromScaledDrawable(drawable = ColorDrawable(this))
