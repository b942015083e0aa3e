/*
 * Calls outer.getter on the captured Context, stores the result through sync.set, then returns it;
 * a throwing getter stores nothing.
 */
package org.melvovio.android.base.data.getter.base

import android.content.Context
import org.melvovio.base.data.possible.MutablePossibleSync

class ContextGetter22Initialize(private val sync:MutablePossibleSync<Any?>,private val outer:ContextGetter22,private val dependency:Context) : () -> Any? { override operator fun invoke ()= outer.getter(dependency).also(sync::set) }
