/*
 * Chainable TextView extensions that set IME options, action labels, private IME options and hint
 * locales, each returning the same view so calls can be chained. The per-action helpers each take
 * a mask from an ActionImeMask factory and let the caller adjust it through a configurator. They
 * then hand it to applyImeAction, which writes the mask's value into imeOptions and, when a label
 * is given, sets it for that mask's action id. Labels arrive as Text and are resolved with the
 * view's context at call time.
 */
package org.melvovio.android.extensions.view.text

import android.os.LocaleList
import android.widget.TextView
import org.melvovio.android.ui.view.utils.input.ime.ActionImeMask
import org.melvovio.android.utils.data.getter.Text

@Deprecated("Use applyUnspecifiedIme() or other instead")
fun <TV : TextView> TV.applyImeOptions(
    imeOptions: Int,
): TV = apply {
    this.imeOptions = imeOptions
}

@Deprecated("Use applyUnspecifiedIme() or other instead")
fun <TV : TextView> TV.applyImeActionLabel(
    imeActionLabel: CharSequence,
    actionId: Int,
): TV = apply {
    setImeActionLabel(imeActionLabel, actionId)
}

/**
 * Resolves the Text against the view's context first, then delegates to the CharSequence overload.
 */
@Deprecated("Use applyUnspecifiedIme() or other instead")
fun <TV : TextView> TV.applyImeActionLabel(
    imeActionLabel: Text,
    actionId: Int,
): TV = applyImeActionLabel(
    imeActionLabel = imeActionLabel(context),
    actionId = actionId,
)

@Deprecated("Use applyUnspecifiedIme() or other instead")
inline fun <TV : TextView> TV.applyImeAction(
    actionImeMask: ActionImeMask,
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = apply {
    // Kotlin's apply runs the configurator on the same instance and returns it, so mask and
    // actionImeMask are one object and the label's action id reflects any configurator changes.
    val mask = actionImeMask.apply(configurator)
    applyImeOptions(imeOptions = mask.mask)
    // With a null label only imeOptions changes; a label set earlier on the view is left in place.
    if (imeActionLabel != null) {
        applyImeActionLabel(
            imeActionLabel = imeActionLabel,
            actionId = actionImeMask.actionId,
        )
    }
}

/**
 * These wrappers differ only in the factory used for the starting mask; the configurator runs
 * after it is created.
 */
inline fun <TV : TextView> TV.applyUnspecifiedIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createUnspecified(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun <TV : TextView> TV.applyDoneIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createDone(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun <TV : TextView> TV.applyGoIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createGo(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun <TV : TextView> TV.applyNextIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createNext(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun <TV : TextView> TV.applyNoneIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createNone(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun <TV : TextView> TV.applyPreviousIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createPrevious(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

inline fun <TV : TextView> TV.applySearchIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createSearch(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)


inline fun <TV : TextView> TV.applySendIme(
    imeActionLabel: Text? = null,
    configurator: ActionImeMask.() -> Unit = {},
): TV = applyImeAction(
    actionImeMask = ActionImeMask.createSend(),
    configurator = configurator,
    imeActionLabel = imeActionLabel,
)

/**
 * The string is stored on the view and handed to the input method unchanged.
 */
fun <TV : TextView> TV.applyPrivateImeOptions(
    privateImeOptions: String,
): TV = apply {
    this.privateImeOptions = privateImeOptions
}

/**
 * The list is only a hint to the input method about which languages the user may type.
 */
fun <TV : TextView> TV.applyImeHintLocales(
    imeHintLocales: LocaleList,
): TV = apply {
    this.imeHintLocales = imeHintLocales
}
