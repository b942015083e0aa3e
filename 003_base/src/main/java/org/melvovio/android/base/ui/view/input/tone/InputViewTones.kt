/*
 * Groups the text, title and border colors, each resolved from a Context; the second constructor
 * gives all three the same tone.
 */
package org.melvovio.android.base.ui.view.input.tone

import android.content.Context

data class InputViewTones(
    val text: Context.() -> Int,
    val title: Context.() -> Int,
    val border: Context.() -> Int
) {

    constructor(
        tone: Context.() -> Int
    ) : this(
        text = tone,
        title = tone,
        border = tone
    )
}
