/*
 * Factories that build Picture instances from lambdas, drawables, resource ids, colors and Dye
 * values. alreadyScaled ignores the scale factor, while create wraps each result in a
 * ScaledDrawable with that factor.
 */
package org.melvovio.android.utils.data.getter.picture

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.ui.drawable.ScaledDrawable
import org.melvovio.android.utils.data.getter.dye.Dye

fun Picture.Companion.alreadyScaled(
    calcValue: (Context) -> Drawable,
) = Picture { context, _ ->
    calcValue(context)
}

fun Picture.Companion.fromAlreadyScaledDrawable(
    drawable: Drawable,
) = alreadyScaled { _ ->
    drawable
}

/**
 * If the Context supplies scale factor 2f, each computation returns a new ScaledDrawable around
 * calcValue's result and 2f.
 */
fun Picture.Companion.create(
    calcValue: (Context) -> Drawable,
) = Picture { context, scaleFactor ->
    ScaledDrawable(
        calcValue(context),
        scaleFactor,
    )
}

fun Picture(drawable: Drawable) = Picture.Companion.create { drawable }

fun Picture(@DrawableRes drawableResId: Int) = Picture.Companion.create { context ->
    @Suppress("DEPRECATION")
    context.resources.getDrawable(drawableResId)
}

/**
 * The ColorDrawable is created once and that same instance is returned on every computation.
 * fromDye instead builds a new one each time from dye(context).
 */
fun Picture.Companion.fromColor(
    @ColorInt color: Int,
) = fromAlreadyScaledDrawable(
    ColorDrawable(color)
)

fun Picture.Companion.fromDye(
    dye: Dye,
) = alreadyScaled { context ->
    ColorDrawable(dye(context))
}


fun Drawable.toPicture() = Picture(this)

fun Drawable.toAlreadyScaledPicture() = Picture.fromAlreadyScaledDrawable(this)

fun @receiver:ColorInt Int.toPicture() = Picture.fromColor(this)

fun Dye.toPicture() = Picture.fromDye(this)
