/*
 * Extension helpers set a TextView's input type from an InputMask and return the same view, so
 * calls can be chained. Each helper creates a mask or uses a shared mask object, lets the caller
 * configure it, reads its mask value and passes that to setInputType, or to setRawInputType in the
 * raw variants. The deprecated Int-based functions are the single path that every mask helper ends
 * in.
 */
package org.melvovio.android.extensions.view.text

import android.widget.TextView
import org.melvovio.android.ui.view.utils.input.type.DateTimeInputMask
import org.melvovio.android.ui.view.utils.input.type.NullInputMask
import org.melvovio.android.ui.view.utils.input.type.NumberInputMask
import org.melvovio.android.ui.view.utils.input.type.PhoneInputMask
import org.melvovio.android.ui.view.utils.input.type.TextInputMask
import org.melvovio.android.ui.view.utils.input.type.base.InputMask

@Deprecated(
    "Use applyTextInputMask(inputMaskConfigurator: TextInputMask.() -> Unit = {}) or other instead"
)
/**
 * Returns the receiver through apply, which is what lets every helper below chain.
 */
fun <TV : TextView> TV.applyInputType(inputType: Int): TV = apply { setInputType(inputType) }


@Deprecated(
    "Use applyTextInputMask(inputMaskConfigurator: TextInputMask.() -> Unit = {}) or other instead"
)
/**
 * The configurator runs inside apply before run reads mask, so anything it sets is reflected in
 * the integer that is applied.
 */
inline fun <TV : TextView, IM : InputMask> TV.applyInputMask(
    inputMask: IM,
    inputMaskConfigurator: IM.() -> Unit = {}
): TV = inputMask
    .apply(inputMaskConfigurator)
    .run { applyInputType(inputType = mask) }

/**
 * A new TextInputMask is built on each call, so configuring it for one view does not carry over to
 * another.
 */
inline fun <TV : TextView> TV.applyTextInputMask(
    inputMaskConfigurator: TextInputMask.() -> Unit = {}
): TV = applyInputMask(
    inputMask = TextInputMask(),
    inputMaskConfigurator = inputMaskConfigurator
)

/**
 * PhoneInputMask is passed as a shared object with no configurator, so the default empty lambda
 * applies.
 */
fun <TV : TextView> TV.applyPhoneInputMask(): TV = applyInputMask(
    inputMask = PhoneInputMask
)

fun <TV : TextView> TV.applyNullInputMask(): TV = applyInputMask(
    inputMask = NullInputMask
)

inline fun <TV : TextView> TV.applyNumberInputMask(
    inputMaskConfigurator: NumberInputMask.() -> Unit = {}
): TV = applyInputMask(
    inputMask = NumberInputMask(),
    inputMaskConfigurator = inputMaskConfigurator
)

inline fun <TV : TextView> TV.applyDateTimeInputMask(
    inputMaskConfigurator: DateTimeInputMask.() -> Unit = {}
): TV = applyInputMask(
    inputMask = DateTimeInputMask(),
    inputMaskConfigurator = inputMaskConfigurator
)

@Deprecated(
    "Use applyRawTextInputMask(rawInputMaskConfigurator: TextInputMask.() -> Unit = {}) or other instead"
)
/**
 * setRawInputType changes only the content type integer and leaves the other state that
 * setInputType updates alone.
 */
fun <TV : TextView> TV.applyRawInputType(rawInputType: Int): TV = apply { setRawInputType(rawInputType) }


@Deprecated(
    "Use applyRawTextInputMask(rawInputMaskConfigurator: TextInputMask.() -> Unit = {}) or other instead"
)
/**
 * Same configure-then-read order as applyInputMask, but ends in setRawInputType.
 */
inline fun <TV : TextView, IM : InputMask> TV.applyRawInputMask(
    rawInputMask: IM,
    rawInputMaskConfigurator: IM.() -> Unit = {}
): TV = rawInputMask
    .apply(rawInputMaskConfigurator)
    .run { applyRawInputType(rawInputType = mask) }

inline fun <TV : TextView> TV.applyRawTextInputMask(
    rawInputMaskConfigurator: TextInputMask.() -> Unit = {}
): TV = applyRawInputMask(
    rawInputMask = TextInputMask(),
    rawInputMaskConfigurator = rawInputMaskConfigurator
)

fun <TV : TextView> TV.applyRawPhoneInputMask(): TV = applyRawInputMask(
    rawInputMask = PhoneInputMask
)

fun <TV : TextView> TV.applyRawNullInputMask(): TV = applyRawInputMask(
    rawInputMask = NullInputMask
)

inline fun <TV : TextView> TV.applyRawNumberInputMask(
    rawInputMaskConfigurator: NumberInputMask.() -> Unit = {}
): TV = applyRawInputMask(
    rawInputMask = NumberInputMask(),
    rawInputMaskConfigurator = rawInputMaskConfigurator
)

/**
 * A fresh DateTimeInputMask per call, as in the non-raw variant.
 */
inline fun <TV : TextView> TV.applyRawDateTimeInputMask(
    rawInputMaskConfigurator: DateTimeInputMask.() -> Unit = {}
): TV = applyRawInputMask(
    rawInputMask = DateTimeInputMask(),
    rawInputMaskConfigurator = rawInputMaskConfigurator
)
