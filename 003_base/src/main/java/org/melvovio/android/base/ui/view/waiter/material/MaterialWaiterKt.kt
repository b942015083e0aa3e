/*
 * Builds a MaterialWaiter from the receiver group's context and hands it, with the optional
 * configurator, to the view helper.
 */
@file:JvmName("MaterialWaiterKt")

package org.melvovio.android.base.ui.view.waiter.material

import android.view.ViewGroup
import org.melvovio.android.base.extensions.view.group.children.view
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterColor
import org.melvovio.android.base.ui.view.waiter.material.params.MaterialWaiterSize
import org.melvovio.emitter.Emitter

/**
 * The defaults match those of the MaterialWaiter constructor, and visibility is passed on as
 * isVisible.
 */
fun ViewGroup.materialWaiter(
    visibility: Emitter<Boolean>,
    color: MaterialWaiterColor = MaterialWaiterColor(),
    size: MaterialWaiterSize = MaterialWaiterSize.default,
    animationParams: MaterialWaiterAnimationParams = MaterialWaiterAnimationParams(),
    childConfigurator: (MaterialWaiter.() -> Unit)? = null
): MaterialWaiter = view(
    view = MaterialWaiter(
        context = context,
        isVisible = visibility,
        color = color,
        size = size,
        animationParams = animationParams
    ),
    childConfigurator = childConfigurator
)
