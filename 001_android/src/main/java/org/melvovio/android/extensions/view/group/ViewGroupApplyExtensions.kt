/*
 * Each extension calls one platform setter on the receiver and returns that same receiver. The
 * receiver keeps its own subtype, so calls can be chained. Boolean flags default to true, so a
 * call with no argument turns the behavior on. Nullable arguments are passed to the setter
 * unchanged.
 */
package org.melvovio.android.extensions.view.group

import android.animation.LayoutTransition
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import android.view.animation.Animation.AnimationListener
import android.view.animation.LayoutAnimationController

/**
 * The return type is VG rather than ViewGroup, so a LinearLayout receiver comes back as a
 * LinearLayout. For example, layout.applyClipChildren(false).applyClipToPadding() still exposes
 * LinearLayout members after the chain.
 */
fun <VG : ViewGroup> VG.applyAddStatesFromChildren(addStatesFromChildren: Boolean = true): VG = apply {
    setAddStatesFromChildren(addStatesFromChildren)
}

fun <VG : ViewGroup> VG.applyClipChildren(clipChildren: Boolean = true): VG = apply {
    setClipChildren(clipChildren)
}

fun <VG : ViewGroup> VG.applyClipToPadding(clipToPadding: Boolean = true): VG = apply {
    setClipToPadding(clipToPadding)
}

/**
 * A null controller reaches setLayoutAnimation as is, with no check here.
 */
fun <VG : ViewGroup> VG.applyLayoutAnimation(layoutAnimation: LayoutAnimationController?): VG = apply {
    setLayoutAnimation(layoutAnimation)
}

fun <VG : ViewGroup> VG.applyLayoutAnimationListener(animationListener: AnimationListener?): VG = apply {
    setLayoutAnimationListener(animationListener)
}

fun <VG : ViewGroup> VG.applyLayoutTransition(layoutTransition: LayoutTransition?): VG = apply {
    setLayoutTransition(layoutTransition)
}

fun <VG : ViewGroup> VG.applyMotionEventSplittingEnabled(motionEventSplittingEnabled: Boolean = true): VG = apply {
    setMotionEventSplittingEnabled(motionEventSplittingEnabled)
}

fun <VG : ViewGroup> VG.applyOnHierarchyChangeListener(onHierarchyChangeListener: OnHierarchyChangeListener?): VG = apply {
    setOnHierarchyChangeListener(onHierarchyChangeListener)
}

fun <VG : ViewGroup> VG.applyTouchscreenBlocksFocus(touchscreenBlocksFocus: Boolean = true): VG = apply {
    setTouchscreenBlocksFocus(touchscreenBlocksFocus)
}

fun <VG : ViewGroup> VG.applyTransitionGroup(transitionGroup: Boolean = true): VG = apply {
    setTransitionGroup(transitionGroup)
}
