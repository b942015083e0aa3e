/*
 * Supplies a value built from a Context through a LateinitSync. Each invoke hands the sync an
 * identity mapper and an Init callback through checkPossible, and returns whatever that call
 * yields. When Init runs, it derives the value by applying mapFull to the Context and converter to
 * that result, then writes the value into the sync.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync
import org.melvovio.base.data.possible.lateinit.LateinitSync

public class ContextGetterExtensionsKt29<Dependency, Value>(
    private val sync: LateinitSync<Value>,
    public val mapFull: Context.() -> Dependency,
    private val converter: Dependency.() -> Value
) : (Context) -> Any? {

    // Computes the value on first access and stores it in the sync.
    private class Init<Dependency, Value>(
        private val sync: MutablePossibleSync<Value>,
        private val outer: ContextGetterExtensionsKt29<Dependency, Value>,
        private val dependency: Context
    ) : () -> Value {

        /**
         * The steps run in order: mapFull, then converter, then set. If either lambda throws, set
         * is never reached and nothing is stored.
         */
        override fun invoke(): Value {
            val dep = outer.mapFull(dependency)
            val value = outer.converter(dep)
            sync.set(value)
            return value
        }
    }

    override fun invoke(dependency: Context): Any? {
        // At runtime the cast checks only that the sync is a MutablePossibleSync. The Value type
        // argument is erased, so it goes unchecked.
        @Suppress("UNCHECKED_CAST")
        val possible = sync as MutablePossibleSync<Value>
        return possible.checkPossible(
            ContextGetterExtensionsKt29Identity(),
            Init(
                sync = possible,
                outer = this,
                dependency = dependency,
            ),
        )
    }
}
