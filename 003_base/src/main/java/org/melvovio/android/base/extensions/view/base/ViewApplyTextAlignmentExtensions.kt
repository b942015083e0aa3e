/*
 * Named setters, one per View.TEXT_ALIGNMENT constant, each assigning that constant to
 * textAlignment. The VIEW_START and VIEW_END variants follow the view's layout direction, while
 * TEXT_START and TEXT_END follow the paragraph's direction.
 */
package org.melvovio.android.base.extensions.view.base

import android.view.View

fun View.setTextAlignmentCenter() {
    textAlignment = View.TEXT_ALIGNMENT_CENTER
}

fun View.setTextAlignmentGravity() {
    textAlignment = View.TEXT_ALIGNMENT_GRAVITY
}

fun View.setTextAlignmentInherit() {
    textAlignment = View.TEXT_ALIGNMENT_INHERIT
}

fun View.setTextAlignmentTextEnd() {
    textAlignment = View.TEXT_ALIGNMENT_TEXT_END
}

fun View.setTextAlignmentTextStart() {
    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
}

fun View.setTextAlignmentViewEnd() {
    textAlignment = View.TEXT_ALIGNMENT_VIEW_END
}

fun View.setTextAlignmentViewStart() {
    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
}
