/*
 * Keeps an ordered stack of layers, with the top layer last, and publishes that list as an
 * emitter. Push and pop run each layer's create or destroy hook, change the list and then notify
 * observers. Back presses go to the top layer first and pop it only if it declines.
 */
package org.melvovio.android.base.ui.view.layers.container

import org.melvovio.android.base.ui.view.layers.Layer
import org.melvovio.android.base.ui.view.utils.GoBackHandler
import org.melvovio.emitter.observing.push.always.AlwaysEmitter

open class LayersStack<L : Layer> : AlwaysEmitter<List<L>>(), GoBackHandler {

    companion object

    private val layersInner: ArrayList<L> = arrayListOf()
    override val value: ArrayList<L>
        get() = layersInner

    val layers: List<L> =
        layersInner

    /**
     * One layer always remains, so pop and back handling stop at the root layer.
     */
    fun canPop(): Boolean =
        layersInner.size > 1

    fun pop(): Boolean {
        if (!canPop()) return false
        val layer = layersInner.removeAt(layersInner.size - 1)
        layer.onDestroy()
        onChanged()
        return true
    }

    fun push(layer: L, clearStack: Boolean = false) {
        if (clearStack) {
            // Layers are destroyed from top to bottom, the reverse of push order, before the list
            // is emptied.
            layersInner
                .asReversed()
                .forEach(Layer::onDestroy)
            layersInner.clear()
        }
        // onCreate runs before the layer joins the list and before observers are notified.
        layer.onCreate()
        layersInner.add(layer)
        onChanged()
    }

    override fun handleGoBack(): Boolean {
        if (layersInner.lastOrNull()?.handleGoBack() ?: false) return true
        if (pop()) return true
        return false
    }

}
