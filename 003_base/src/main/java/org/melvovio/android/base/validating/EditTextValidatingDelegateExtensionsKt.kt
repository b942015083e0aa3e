/*
 * Maps each validation result from the delegate to true on success and false on error.
 */
package org.melvovio.android.base.validating

import org.melvovio.base.data.maybe.Maybe
import org.melvovio.base.data.maybe.isSuccess
import org.melvovio.emitter.Emitter
import org.melvovio.emitter.map

fun EditTextValidatingDelegate.isCorrect(): Emitter<Boolean> =
    validatedText.map(Maybe<String>::isSuccess)
