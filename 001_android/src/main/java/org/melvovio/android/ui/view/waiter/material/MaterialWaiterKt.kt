/*
 * Provides two ViewGroup builders that create a MaterialWaiter with the group's context and the
 * same defaults as the constructor. They pass the optional childConfigurator through, and differ
 * only in whether the waiter is added through child or through applyChild, whose results they
 * return unchanged.
 */
@file:JvmName("MaterialWaiterKt")

package org.melvovio.android.ui.view.waiter.material

import android.view.ViewGroup
import org.melvovio.android.extensions.view.group.children.applyChild
import org.melvovio.android.extensions.view.group.children.child
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterAnimationParams
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterColor
import org.melvovio.android.ui.view.waiter.material.params.MaterialWaiterSize
import org.melvovio.emitter.Emitter

/**
 * visibility has no default value, so every caller must supply the stream that shows and hides the
 * waiter.
 */
fun ViewGroup.materialWaiter(
    visibility: Emitter<Boolean>,
    color: MaterialWaiterColor = MaterialWaiterColor(),
    size: MaterialWaiterSize = MaterialWaiterSize.DEFAULT,
    animationParams: MaterialWaiterAnimationParams = MaterialWaiterAnimationParams(),
    childConfigurator: ((MaterialWaiter) -> Unit)? = null
) = child(
    child = MaterialWaiter(
        context = context,
        visibility = visibility,
        color = color,
        size = size,
        animationParams = animationParams
    ),
    childConfigurator = childConfigurator
)

/**
 * The generic receiver keeps the caller's concrete ViewGroup type when the group is passed to
 * applyChild.
 */
fun <VG : ViewGroup> VG.applyMaterialWaiter(
    visibility: Emitter<Boolean>,
    color: MaterialWaiterColor = MaterialWaiterColor(),
    size: MaterialWaiterSize = MaterialWaiterSize.DEFAULT,
    animationParams: MaterialWaiterAnimationParams = MaterialWaiterAnimationParams(),
    childConfigurator: ((MaterialWaiter) -> Unit)? = null
) = applyChild(
    child = MaterialWaiter(
        context = context,
        visibility = visibility,
        color = color,
        size = size,
        animationParams = animationParams
    ),
    childConfigurator = childConfigurator
)
