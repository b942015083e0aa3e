package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.lateinit.LateinitSync

/**
 * Преобразует результат исходной функции через [converter]
 * и возвращает функцию, которая вычисляет преобразованный объект
 * при первом обращении, а затем возвращает сохранённое значение
 */
inline fun <I : Any, O : Any> ((Context) -> I).mapFull(
    noinline converter: (Context, I) -> O,
): (Context) -> O {
    // One holder per mapFull call is shared by every call of the returned function, so the value
    // built from the first Context is reused.
    val lateinit = LateinitSync<O>()
    return { dependency ->
        lateinit.checkPossible(
            { it },
            {
                val value = converter(dependency, this(dependency))
                lateinit.set(value)
                value
            }
        )
    }
}
