/*
 * Holds the four sides as vars, so the inherited equals and hashCode read the current values.
 * Mutating an instance changes its hash while it sits in a set or map key.
 */
package org.melvovio.android.base.data.insets

/**
 * Insets whose sides can be changed in place.
 */
class MutableInsets<T>(
    override var left: T,
    override var top: T,
    override var right: T,
    override var bottom: T,
) : Insets<T>(left, top, right, bottom) {

    constructor(all: T) : this(all, all, all, all)

    /**
     * A mutable copy of [insets].
     */
    constructor(insets: Insets<T>) : this(insets.left, insets.top, insets.right, insets.bottom)

    fun set(left: T, top: T, right: T, bottom: T) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    /**
     * Copies the sides of insets as they are now, and later changes to insets are not followed.
     */
    fun set(insets: Insets<T>) = set(insets.left, insets.top, insets.right, insets.bottom)

}
