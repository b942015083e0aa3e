/*
 * Holds an ordered stack of layers, newest last, and publishes the list through the emitter base
 * after every push and every successful pop. A layer gets onCreate before it is added and
 * onDestroy after it is removed.
 */
package org.melvovio.android.ui.view.layers.container

import org.melvovio.android.ui.view.layers.Layer
import org.melvovio.android.base.ui.view.utils.GoBackHandler
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

open class LayersStack<L : Layer> : AlwaysEmitter<List<L>>(), GoBackHandler {

    companion object

    private val layersInner = ArrayList<L>()

    override val value: ArrayList<L>
        get() = layersInner

    val layers: List<L>
        get() = layersInner

    fun canPop(): Boolean = layersInner.size > 1

    fun pop(): Boolean {
        if (!canPop()) return false
        val layer = layersInner.removeAt(layersInner.lastIndex)
        layer.onDestroy()
        onChanged()
        return true
    }

    fun push(
            layer: L,
            clearStack: Boolean = false
    ) {
        if (clearStack) {
            // When clearing, layers are destroyed top to bottom before the list is emptied.
            layersInner.asReversed().forEach(Layer::onDestroy)
            layersInner.clear()
        }

        layer.onCreate()
        layersInner.add(layer)
        onChanged()
    }

    /**
     * Elvis binds tighter than ||, so pop runs only when the top layer does not consume the press.
     * With a single layer, pop refuses and this returns false.
     */
    override fun handleGoBack(): Boolean {
        val layer = layersInner.lastOrNull()
        return layer?.handleGoBack() ?: false
                || pop()
    }

}
