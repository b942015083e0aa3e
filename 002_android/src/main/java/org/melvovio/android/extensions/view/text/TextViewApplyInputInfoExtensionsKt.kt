/*
 * Extension functions that apply an input mask's `mask` value to a TextView, through either
 * setInputType or setRawInputType. The generic helpers run an optional configurator lambda on the
 * mask before reading `mask`. The typed wrappers build a fresh mask per call. Phone and null masks
 * are read straight from `PhoneInputMask` and `NullInputMask` with no configuration step.
 */
package org.melvovio.android.extensions.view.text

import android.widget.TextView
import org.melvovio.android.ui.view.utils.input.type.DateTimeInputMask
import org.melvovio.android.ui.view.utils.input.type.NullInputMask
import org.melvovio.android.ui.view.utils.input.type.NumberInputMask
import org.melvovio.android.ui.view.utils.input.type.PhoneInputMask
import org.melvovio.android.ui.view.utils.input.type.TextInputMask
import org.melvovio.android.ui.view.utils.input.type.base.InputMask

inline fun <IM : InputMask> TextView.setInputMask(
    inputMask: IM,
    inputMaskConfigurator: IM.() -> Unit = {},
) {
    // The configurator runs on the mask before `mask` is read, so any settings it makes are
    // reflected in the applied flags.
    inputMaskConfigurator(inputMask)
    setInputType(inputMask.mask)
}

/**
 * A new TextInputMask is created on every call, so configuration from one call never reaches
 * another view.
 */
inline fun TextView.setTextInputMask(
    inputMaskConfigurator: TextInputMask.() -> Unit = {},
) = setInputMask(
    inputMask = TextInputMask(),
    inputMaskConfigurator = inputMaskConfigurator,
)

/**
 * There is no configurator here; the mask value from `PhoneInputMask` is applied unchanged.
 */
fun TextView.setPhoneInputMask() {
    setInputType(PhoneInputMask.mask)
}

fun TextView.setNullInputMask() {
    setInputType(NullInputMask.mask)
}

inline fun TextView.setNumberInputMask(
    inputMaskConfigurator: NumberInputMask.() -> Unit = {},
) = setInputMask(
    inputMask = NumberInputMask(),
    inputMaskConfigurator = inputMaskConfigurator,
)

inline fun TextView.setDateTimeInputMask(
    inputMaskConfigurator: DateTimeInputMask.() -> Unit = {},
) = setInputMask(
    inputMask = DateTimeInputMask(),
    inputMaskConfigurator = inputMaskConfigurator,
)

inline fun <IM : InputMask> TextView.setRawInputMask(
    rawInputMask: IM,
    rawInputMaskConfigurator: IM.() -> Unit = {},
) {
    rawInputMaskConfigurator(rawInputMask)
    // Unlike setInputType, setRawInputType stores the content type without changing any other
    // state of the view.
    setRawInputType(rawInputMask.mask)
}

inline fun TextView.setRawTextInputMask(
    rawInputMaskConfigurator: TextInputMask.() -> Unit = {},
) = setRawInputMask(
    rawInputMask = TextInputMask(),
    rawInputMaskConfigurator = rawInputMaskConfigurator,
)

fun TextView.setRawPhoneInputMask() = setRawInputType(PhoneInputMask.mask)

fun TextView.setRawNullInputMask() = setRawInputType(NullInputMask.mask)

inline fun TextView.setRawNumberInputMask(
    rawInputMaskConfigurator: NumberInputMask.() -> Unit = {},
) = setRawInputMask(
    rawInputMask = NumberInputMask(),
    rawInputMaskConfigurator = rawInputMaskConfigurator,
)

inline fun TextView.setRawDateTimeInputMask(
    rawInputMaskConfigurator: DateTimeInputMask.() -> Unit = {},
) = setRawInputMask(
    rawInputMask = DateTimeInputMask(),
    rawInputMaskConfigurator = rawInputMaskConfigurator,
)
