/*
 * Pairs an unfocused tone set (black by default) with a focused one (blue by default) and returns
 * the set that matches the focus flag.
 */
package org.melvovio.android.base.ui.view.input.tone

import org.melvovio.android.base.data.getter.tone.Tones

data class InputViewStateTones(
    val normal: InputViewTones = InputViewTones(tone = Tones.black),
    val focused: InputViewTones = InputViewTones(tone = Tones.blue)
) {

    fun choose(
        focused: Boolean
    ): InputViewTones =
        if (focused) this.focused else normal
}
