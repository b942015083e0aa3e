/*
 * Forms one mask value by adding a fixed class part to settable variation and flag parts.
 */
package org.melvovio.android.ui.view.utils.input.type.base

abstract class ClassInputMask(
    private val classMask: Int
) : InputMask {

    var variationMask: Int = 0

    var flags: Int = 0

    override val mask: Int
        get() = classMask + variationMask + flags

}
