/*
 * Adds chainable setters for View listeners: each installs a listener on the receiver and returns
 * that same receiver, typed as its own subclass, so several calls can be chained on one view.
 * Every listener type has two forms. The interface form calls the matching View setter inside
 * apply. The lambda form wraps a non-null function in the listener interface by SAM conversion and
 * forwards to the interface form. A null argument, which is the default in most of them, passes
 * null to the setter, and each call replaces the listener installed before.
 */
package org.melvovio.android.extensions.view.base

import android.view.ContextMenu
import android.view.DragEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets

/**
 * Keeps the static type V, so a TextView receiver still yields a TextView for the next chained
 * call; passing null clears the insets listener.
 */
fun <V : View> V.applyOnApplyWindowInsetsListener(listener: View.OnApplyWindowInsetsListener? = null): V =
    this.apply { setOnApplyWindowInsetsListener(listener) }

/**
 * The insets the lambda returns become the listener's result; unlike most lambda forms this one
 * has no null default.
 */
fun <V : View> V.applyOnApplyWindowInsetsListener(listener: ((v: View, insets: WindowInsets) -> WindowInsets)?): V =
    this.applyOnApplyWindowInsetsListener(listener?.let { View.OnApplyWindowInsetsListener(it) })

fun <V : View> V.applyOnCapturedPointerListener(listener: View.OnCapturedPointerListener? = null): V =
    this.apply { setOnCapturedPointerListener(listener) }

/**
 * Return type is inferred as V from the forwarded call; the lambda's Boolean reports whether the
 * captured pointer event was consumed.
 */
fun <V : View> V.applyOnCapturedPointerListener(listener: ((view: View, event: MotionEvent) -> Boolean)? = null) =
    this.applyOnCapturedPointerListener(listener?.let { View.OnCapturedPointerListener(it) })

fun <V : View> V.applyOnClickListener(listener: View.OnClickListener? = null): V =
    this.apply { setOnClickListener(listener) }

/**
 * listener?.let maps a null lambda to a null interface, so setting and clearing share one path; a
 * non-null listener also makes the view clickable through View.setOnClickListener.
 */
fun <V : View> V.applyOnClickListener(listener: ((view: View) -> Unit)? = null) =
    this.applyOnClickListener(listener?.let { View.OnClickListener(it) })

fun <V : View> V.applyOnContextClickListener(listener: View.OnContextClickListener? = null): V =
    this.apply { setOnContextClickListener(listener) }

fun <V : View> V.applyOnContextClickListener(listener: ((view: View) -> Boolean)? = null) =
    this.applyOnContextClickListener(listener?.let { View.OnContextClickListener(it) })

fun <V : View> V.applyOnCreateContextMenuListener(listener: View.OnCreateContextMenuListener? = null): V =
    this.apply { setOnCreateContextMenuListener(listener) }

/**
 * Takes a three-parameter lambda matching OnCreateContextMenuListener and installs it through
 * applyOnCreateContextMenuListener, not the context-click setter; Kotlin chooses between this and
 * the one-parameter context-click form by the lambda's parameter count.
 */
fun <V : View> V.applyOnContextClickListener(listener: ((menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) -> Unit)? = null) =
    this.applyOnCreateContextMenuListener(listener?.let { View.OnCreateContextMenuListener(it) })

fun <V : View> V.applyOnDragListener(listener: View.OnDragListener? = null): V =
    this.apply { setOnDragListener(listener) }

fun <V : View> V.applyOnDragListener(listener: ((view: View, event: DragEvent) -> Boolean)? = null) =
    this.applyOnDragListener(listener?.let { View.OnDragListener(it) })

fun <V : View> V.applyOnFocusChangeListener(listener: View.OnFocusChangeListener? = null): V =
    this.apply { setOnFocusChangeListener(listener) }

fun <V : View> V.applyOnFocusChangeListener(listener: ((view: View, hasFocus: Boolean) -> Unit)? = null) =
    this.applyOnFocusChangeListener(listener?.let { View.OnFocusChangeListener(it) })

fun <V : View> V.applyOnGenericMotionListener(listener: View.OnGenericMotionListener? = null): V =
    this.apply { setOnGenericMotionListener(listener) }

fun <V : View> V.applyOnGenericMotionListener(listener: ((view: View, event: MotionEvent) -> Boolean)? = null) =
    this.applyOnGenericMotionListener(listener?.let { View.OnGenericMotionListener(it) })

fun <V : View> V.applyOnHoverListener(listener: View.OnHoverListener? = null): V =
    this.apply { setOnHoverListener(listener) }

fun <V : View> V.applyOnHoverListener(listener: ((view: View, event: MotionEvent) -> Boolean)? = null) =
    this.applyOnHoverListener(listener?.let { View.OnHoverListener(it) })

fun <V : View> V.applyOnKeyListener(listener: View.OnKeyListener? = null): V =
    this.apply { setOnKeyListener(listener) }

/**
 * Returning true consumes the key event, so the view's own key handling is skipped for it.
 */
fun <V : View> V.applyOnKeyListener(listener: ((view: View, keyCode: Int, event: KeyEvent) -> Boolean)? = null) =
    this.applyOnKeyListener(listener?.let { View.OnKeyListener(it) })

fun <V : View> V.applyOnLongClickListener(listener: View.OnLongClickListener? = null): V =
    this.apply { setOnLongClickListener(listener) }

fun <V : View> V.applyOnLongClickListener(listener: ((view: View) -> Boolean)? = null) =
    this.applyOnLongClickListener(listener?.let { View.OnLongClickListener(it) })

fun <V : View> V.applyOnScrollChangeListener(listener: View.OnScrollChangeListener? = null): V =
    this.apply { setOnScrollChangeListener(listener) }

/**
 * Arguments arrive as new offsets then old ones, so scrollY - oldScrollY gives the vertical
 * change, e.g. 120 - 80 = 40 pixels.
 */
fun <V : View> V.applyOnScrollChangeListener(listener: ((v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit)? = null) =
    this.applyOnScrollChangeListener(listener?.let { View.OnScrollChangeListener(it) })

fun <V : View> V.applyOnSystemUiVisibilityChangeListener(listener: View.OnSystemUiVisibilityChangeListener? = null): V =
    this.apply { setOnSystemUiVisibilityChangeListener(listener) }

fun <V : View> V.applyOnSystemUiVisibilityChangeListener(listener: ((visibility: Int) -> Unit)? = null) =
    this.applyOnSystemUiVisibilityChangeListener(listener?.let { View.OnSystemUiVisibilityChangeListener(it) })

fun <V : View> V.applyOnTouchListener(listener: View.OnTouchListener? = null): V =
    this.apply { setOnTouchListener(listener) }

/**
 * Returning true consumes the touch, so the view's own onTouchEvent, and with it a listener set
 * through applyOnClickListener, does not run for that event.
 */
fun <V : View> V.applyOnTouchListener(listener: ((view: View, event: MotionEvent) -> Boolean)? = null) =
    this.applyOnTouchListener(listener?.let { View.OnTouchListener(it) })
