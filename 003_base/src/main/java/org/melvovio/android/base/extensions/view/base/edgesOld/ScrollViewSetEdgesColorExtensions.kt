/*
 * Colours a ScrollView's top and bottom overscroll glows in the same way. Below API 21 it does
 * nothing, and from API 29 it uses the platform setter. Otherwise it uses a reflective setter over
 * the view's two EdgeEffect fields, built lazily once and shared by every ScrollView.
 * setEdgesOldTone resolves a colour from the view's context first.
 */
package org.melvovio.android.base.extensions.view.base.edgesOld

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import android.widget.ScrollView
import androidx.annotation.ColorInt

// Before API 29 the edge glows are only reachable through the private EdgeEffect fields
private val scrollViewEdgeEffectsColorsSetter: (ScrollView, Int) -> Unit by lazy {
    val names = listOf("mEdgeGlowTop", "mEdgeGlowBottom").toHashSet()
    val fields = ScrollView::class.java
        .declaredFields
        .mapNotNull { field ->
            if (!names.remove(field.name)) return@mapNotNull null
            if (!EdgeEffect::class.java.isAssignableFrom(field.type)) {
                throw IllegalStateException("Field ${field.name} class is not EdgeEffect")
            }
            field.apply { isAccessible = true }
        }
    // If this throws, the lazy value stays uninitialised, so every later pre-29 call repeats the
    // lookup and throws again.
    if (names.isNotEmpty()) {
        throw IllegalStateException("Fields $names not found in class ${ScrollView::class.java.name}")
    }
    // A glow field that is still null on a view is skipped rather than causing a failure.
    val setter: (ScrollView, Int) -> Unit = { view, color ->
        fields.forEach { field -> (field.get(view) as EdgeEffect?)?.color = color }
    }
    setter
}

fun ScrollView.setEdgesOldColor(
    @ColorInt color: Int,
) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> setEdgeEffectColor(color)
        else -> scrollViewEdgeEffectsColorsSetter(this, color)
    }
}

fun ScrollView.setEdgesOldTone(
    tone: (Context) -> Int,
) = setEdgesOldColor(
    color = tone(
        context,
    ),
)
