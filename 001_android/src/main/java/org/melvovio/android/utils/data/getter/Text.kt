/*
 * Lazily builds a String from a Context: each Text wraps a Context-to-String function and has no
 * dependencies. Resource, fixed-string and joining constructors supply that function, and plus,
 * map and case changes each return a new Text wrapping the old one, so nothing resolves until a
 * Text is invoked with a Context.
 */
package org.melvovio.android.utils.data.getter

import android.content.Context

class Text(
        getter: (Context) -> String
) : ContextGetter<String>(
        getter = getter,
        dependencies = emptyArray()
) {

    /**
     * The string resource is looked up with these format arguments on each invocation.
     */
    constructor(
            resId: Int,
            vararg params: Any?
    ) : this({ it.getString(resId, *params) })

    constructor(existenceString: String) : this({ existenceString })

    fun map(converter: (Context, String) -> String): Text = Text { c ->
        converter(c, invoke(c))
    }

    constructor(vararg texts: Text) : this({ c ->
        texts.joinToString("") { it(c) }
    })

    infix operator fun plus(other: Text): Text = Text(this, other)
    /**
     * Chains build nested Texts, so "a".toText() + 1 + 'b' gives "a1b" once invoked.
     */
    infix operator fun plus(string: String): Text = this + string.toText()
    infix operator fun plus(int: Int): Text = this + int.toString()
    infix operator fun plus(float: Float): Text = this + float.toString()
    infix operator fun plus(long: Long): Text = this + long.toString()
    infix operator fun plus(double: Double): Text = this + double.toString()
    infix operator fun plus(char: Char): Text = this + char.toString()

    fun toUpperCase(): Text = map { _, text -> text.uppercase() }

    fun toLowerCase(): Text = map { _, text -> text.lowercase() }

    companion object {

        val EMPTY = Text("")

    }

}
