/*
 * Describes an editor's IME options as one integer: a fixed action id chosen by a factory, plus
 * IME_FLAG bits gathered on a mutable field. Each flag call changes that same instance and returns
 * it for chaining, and mask sums both parts when it is read.
 */
package org.melvovio.android.ui.view.utils.input.ime

import android.view.inputmethod.EditorInfo
import org.melvovio.base.extensions.number.applyFlag

class ActionImeMask private constructor(val actionId: Int) : ImeMask {

    companion object {

        fun createUnspecified() = ActionImeMask(EditorInfo.IME_ACTION_UNSPECIFIED)

        fun createNone() = ActionImeMask(EditorInfo.IME_ACTION_NONE)

        fun createGo() = ActionImeMask(EditorInfo.IME_ACTION_GO)

        fun createSearch() = ActionImeMask(EditorInfo.IME_ACTION_SEARCH)

        fun createSend() = ActionImeMask(EditorInfo.IME_ACTION_SEND)

        fun createNext() = ActionImeMask(EditorInfo.IME_ACTION_NEXT)

        fun createDone() = ActionImeMask(EditorInfo.IME_ACTION_DONE)

        fun createPrevious() = ActionImeMask(EditorInfo.IME_ACTION_PREVIOUS)

    }

    /**
     * Starts at 0, so a fresh instance yields just its action id.
     */
    private var flags: Int = 0

    private fun applyFlag(flag: Int, add: Boolean = true) = apply {
        flags = flags.applyFlag(flag, add)
    }

    fun applyNoPersonalizedLearningFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING, add)

    fun applyNoFullscreenFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NO_FULLSCREEN, add)

    fun applyNavigatePreviousFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS, add)

    fun applyNavigateNextFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NAVIGATE_NEXT, add)

    fun applyNoExtractUiFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NO_EXTRACT_UI, add)

    fun applyNoAccessoryActionFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NO_ACCESSORY_ACTION, add)

    fun applyNoEnterActionFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_NO_ENTER_ACTION, add)

    fun applyForceAsciiFlag(add: Boolean = true) =
        applyFlag(EditorInfo.IME_FLAG_FORCE_ASCII, add)

    /**
     * Addition works as a bitwise union here because action ids sit in the low bits covered by
     * IME_MASK_ACTION and the IME flags are higher bits. For example, createDone() with flags at
     * 0x02000000 gives 6 + 0x02000000 = 0x02000006.
     */
    override val mask: Int
        get() = actionId + flags

}
