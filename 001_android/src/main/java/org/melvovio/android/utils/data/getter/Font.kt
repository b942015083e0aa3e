/*
 * Wraps a context-to-Typeface function as a ContextGetter with an empty dependency array, so
 * nothing resets a Font. The companion offers the platform typefaces and fonts loaded from app
 * assets.
 */
package org.melvovio.android.utils.data.getter

import android.content.Context
import android.graphics.Typeface

/**
 * Класс для получения вида шрифта в обмен на контекст
 */
class Font(getter: (Context) -> Typeface) : ContextGetter<Typeface>(getter, arrayOf()){

    companion object {

        val DEFAULT = Font(Typeface.DEFAULT)
        val DEFAULT_BOLD = Font(Typeface.DEFAULT_BOLD)
        val MONOSPACE = Font(Typeface.MONOSPACE)
        val SANS_SERIF = Font(Typeface.SANS_SERIF)
        val SERIF = Font(Typeface.SERIF)

        /**
         * The !! makes a null result fail with NullPointerException when the font is first
         * requested.
         */
        fun createFromAssets(assertFontName: String) = Font { context ->
            Typeface.createFromAsset(context.assets, assertFontName)!!
        }

    }

    constructor(typeface: Typeface) : this({ typeface })

}
