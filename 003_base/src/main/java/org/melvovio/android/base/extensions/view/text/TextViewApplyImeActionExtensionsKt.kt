/*
 * Sets a TextView's IME options, and optionally its action label, from an ActionImeMask. Each
 * preset function creates a fresh mask from an ActionImeMask factory and passes it to
 * setImeAction. setImeAction lets the caller adjust the mask, writes its mask value to imeOptions,
 * and then attaches the label under the mask's actionId. The label is a Context-receiver lambda
 * resolved against the view's own context, so callers need not pass a Context.
 */
package org.melvovio.android.base.extensions.view.text

import android.content.Context
import android.widget.TextView
import org.melvovio.android.ui.view.utils.input.ime.ActionImeMask

/**
 * Runs the label lambda once with this view's context and hands the resulting string to the
 * platform setImeActionLabel for the given action id.
 */
fun TextView.setImeActionLabel(
    imeActionLabel: Context.() -> String,
    actionId: Int,
) = setImeActionLabel(imeActionLabel(context), actionId)

/**
 * The label must be noinline because it is passed on as a value to setImeActionLabel rather than
 * called here.
 */
inline fun TextView.setImeAction(
    actionImeMask: ActionImeMask,
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) {
    // apply returns the same mask, so the configurator's changes reach both the mask written here
    // and the actionId read below.
    actionImeMask
        .apply(configurator)
        .let(ActionImeMask::mask)
        .let(::setImeOptions)
    // Without a label, the current action label is left as it is and only imeOptions change.
    if (imeActionLabel != null) {
        setImeActionLabel(
            imeActionLabel = imeActionLabel,
            actionId = actionImeMask.actionId,
        )
    }
}

/**
 * The presets differ only in which factory they call, and the configurator can still adjust the
 * new mask before it is applied.
 */
inline fun TextView.setUnspecifiedIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createUnspecified(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setDoneIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createDone(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setGoIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createGo(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setNextIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createNext(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setNoneIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createNone(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setPreviousIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createPrevious(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setSearchIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createSearch(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun TextView.setSendIme(
    noinline imeActionLabel: (Context.() -> String)? = null,
    configurator: ActionImeMask.() -> Unit = {},
) = setImeAction(
    actionImeMask = ActionImeMask.createSend(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)
