/*
 * Equality uses only the four side values, so any Insets subclass with equal sides compares equal.
 */
package org.melvovio.android.base.data.insets

/**
 * Four values, one for each side: left, top, right and bottom.
 */
open class Insets<out T>(
    open val left: T,
    open val top: T,
    open val right: T,
    open val bottom: T,
) {

    /**
     * Insets(8) gives left, top, right and bottom all 8.
     */
    constructor(all: T) : this(all, all, all, all)

    override fun equals(other: Any?): Boolean =
        other is Insets<*> && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    /**
     * Equal sides give an equal hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = listOf(left, top, right, bottom).hashCode()

    override fun toString(): String = "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"

    companion object

}
