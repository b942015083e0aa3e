/*
 * Provides chainable extensions that change a ClassInputMask in place and return the same
 * instance, typed as its own subtype, so calls can be chained.
 */
@file:JvmName("ClassInputMaskKt")

package org.melvovio.android.ui.view.utils.input.type.base

import org.melvovio.base.extensions.number.applyFlag

fun <CIM : ClassInputMask> CIM.applyFlag(flag: Int, add: Boolean): CIM {
    // Flags are updated through Int.applyFlag, and variationMask is left as it is.
    flags = flags.applyFlag(flag, add)
    return this
}

fun <CIM : ClassInputMask> CIM.applyVariation(variationMask: Int): CIM {
    this.variationMask = variationMask
    return this
}
