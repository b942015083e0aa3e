/*
 * Contract for painting one separator. The thickness function gives the gap size for a Context,
 * and draw fills the bounds computed for the list's course.
 */
package org.melvovio.android.base.utils.view.recycler.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import org.melvovio.android.base.utils.data.course.Course

interface SeparatorDrawer {

    companion object

    val thickness: (Context) -> Float

    fun draw(
        context: Context,
        canvas: Canvas,
        bounds: Rect,
        course: Course,
    )

}
