/*
 * Hands out a value of type T computed from a Context and held in a resettable cached holder.
 * Construction registers the getter with every given dependency. invoke asks the holder for its
 * value and supplies getter(context) as the way to compute it. onDependencyChanged resets the
 * holder, so a later invoke computes the value again.
 */
package org.melvovio.android.utils.data.getter

import android.content.Context
import org.melvovio.android.utils.data.getter.dependencies.DependentValue
import org.melvovio.android.utils.data.getter.dependencies.ValueDependency
import org.melvovio.base.data.Resetable
import org.melvovio.base.data.cached.manual.sync.cached
import org.melvovio.base.utils.IID

/**
 * Класс для получения какого-то значения на основе контекста
 */
@Suppress("UNCHECKED_CAST")
open class ContextGetter<T>(
        private val getter: (Context) -> T,
        dependencies: Array<ValueDependency>
) : DependentValue, (Context) -> T {

    /**
     * Used only by toString, to tell instances apart while no value is held.
     */
    private val iid = IID.generate()

    private val value = Resetable { cached<T>() }

    override fun invoke(context: Context): T = value.resetable
            .invoke { getter(context) }

    init {
        // Runs after iid and value are set, because Kotlin runs initializers in declaration order.
        // A dependency that calls back during addDependent therefore finds the holder ready.
        dependencies.forEach { it.addDependent(this) }
    }

    override fun onDependencyChanged(dependency: ValueDependency) {
        value.reset()
    }

    override fun toString() = "ContextGetter(${
    value.resetable.let { cached ->
        if (cached.cachedValueExists)
            "value=${cached.cachedValue}"
        else
            "iid=$iid"
    }
    })"

}
