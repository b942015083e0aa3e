/*
 * Extension functions set a TextView's IME action. A preset picks an ActionImeMask from a factory,
 * and the caller's configurator may adjust it. Its mask is then written to the view's IME options,
 * and an optional Text label is resolved against the view's context and tied to the mask's
 * actionId.
 */
package org.melvovio.android.extensions.view.text

import android.widget.TextView
import org.melvovio.android.ui.view.utils.input.ime.ActionImeMask
import org.melvovio.android.utils.data.getter.Text

/**
 * Resolves the Text with the view's own context and hands the result, with actionId, to the
 * TextView member of the same name.
 */
fun TextView.setImeActionLabel(
    imeActionLabel: Text, actionId: Int
) {
    setImeActionLabel(imeActionLabel(context), actionId)
}

inline fun TextView.setImeAction(
    actionImeMask: ActionImeMask,
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) {
    // The configurator runs first, so both mask here and actionId below reflect any changes it
    // makes.
    actionImeMask
        .apply(configurator)
        .apply { setImeOptions(mask) }
    // With a null label, whatever action label the view already has is left as it was.
    imeActionLabel?.let { setImeActionLabel(it, actionImeMask.actionId) }
}

/**
 * Each preset below differs only in the ActionImeMask factory it passes to setImeAction.
 */
inline fun TextView.setUnspecifiedIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createUnspecified(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setDoneIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createDone(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setGoIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createGo(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setNextIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createNext(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setNoneIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createNone(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setPreviousIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createPrevious(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setSearchIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createSearch(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)

inline fun TextView.setSendIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {}
) = setImeAction(
    actionImeMask = ActionImeMask.createSend(),
    imeActionLabel = imeActionLabel,
    configurator = configurator
)
