/*
 * Supplies a Drawable for a Context and is reset whenever ScaleManager or ThemeManager report a
 * change. A Picture can be built from a drawable, a drawable resource, a Dye colour or a function
 * of context and scale factor. map and mapFull derive a new Picture that first asks this one for
 * its drawable and then converts it.
 */
package org.melvovio.android.utils.data.getter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import org.melvovio.android.base.ui.drawable.EmptyDrawable
import org.melvovio.android.ui.drawable.ScaledDrawable
import org.melvovio.android.utils.ScaleManager
import org.melvovio.android.utils.ThemeManager
import org.melvovio.android.utils.data.getter.dye.Dye

/**
 * Класс для получения какой-то картинки
 */
class Picture(getter: (Context) -> Drawable) : ContextGetter<Drawable>(getter, arrayOf(ScaleManager, ThemeManager)) {

    fun mapFull(converter: (Context, Drawable) -> Drawable) = Picture { context ->
        converter(context, invoke(context))
    }

    fun map(converter: (Drawable) -> Drawable) = mapFull { _, drawable -> converter(drawable) }

    companion object {

        val EMPTY = fromScaledDrawable(EmptyDrawable)

        fun fromDrawable(drawable: Drawable) = fromScaledDrawable(ScaledDrawable(drawable))

        /**
         * The same drawable instance is returned on every call, so every user of this Picture
         * shares it.
         */
        fun fromScaledDrawable(drawable: Drawable) = Picture { drawable }

        fun dye(dye: Dye) = Picture { context -> ColorDrawable(dye(context)) }

    }

    /**
     * calcValue also gets the context's scale factor (see [ScaleFactorProvider]; 1 for a plain
     * Context).
     */
    constructor(calcValue: (Context, Float) -> Drawable) : this({ context ->
        calcValue(context, scaleFactorOf(context))
    })

    /**
     * Uses the one-argument Resources.getDrawable and wraps the result in ScaledDrawable.
     */
    constructor(drawableResId: Int) : this({ context ->
        ScaledDrawable(context.resources.getDrawable(drawableResId))
    })

}
