/*
 * Colours a HorizontalScrollView's left and right overscroll glows. Below API 21 it does nothing,
 * and from API 29 it uses the platform setter. In between, it writes into the view's EdgeEffect
 * fields through a reflective setter that is built once on first use and shared by every view.
 * setEdgesOldTone resolves a colour from the view's context and takes the same path.
 */
package org.melvovio.android.base.extensions.view.base.edgesOld

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import android.widget.HorizontalScrollView
import androidx.annotation.ColorInt

// Before API 29 the edge glows are only reachable through the private EdgeEffect fields
private val horizontalScrollViewEdgeEffectsColorsSetter: (HorizontalScrollView, Int) -> Unit by lazy {
    // Each name is removed as its field is found, so any names still left afterwards mark fields
    // that are missing.
    val names = listOf("mEdgeGlowLeft", "mEdgeGlowRight").toHashSet()
    val fields = HorizontalScrollView::class.java
        .declaredFields
        .mapNotNull { field ->
            if (!names.remove(field.name)) return@mapNotNull null
            if (!EdgeEffect::class.java.isAssignableFrom(field.type)) {
                throw IllegalStateException("Field ${field.name} class is not EdgeEffect")
            }
            field.apply { isAccessible = true }
        }
    if (names.isNotEmpty()) {
        throw IllegalStateException("Fields $names not found in class ${HorizontalScrollView::class.java.name}")
    }
    val setter: (HorizontalScrollView, Int) -> Unit = { view, color ->
        fields.forEach { field -> (field.get(view) as EdgeEffect?)?.color = color }
    }
    setter
}

fun HorizontalScrollView.setEdgesOldColor(
    @ColorInt color: Int,
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> setEdgeEffectColor(color)
        else -> horizontalScrollViewEdgeEffectsColorsSetter(this, color)
    }
}

fun HorizontalScrollView.setEdgesOldTone(
    tone: (Context) -> Int,
) = setEdgesOldColor(
    color = tone(
        context,
    ),
)
