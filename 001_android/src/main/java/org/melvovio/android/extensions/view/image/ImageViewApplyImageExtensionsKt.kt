/*
 * Extension functions that set the image content of an ImageView and return the receiver for
 * chaining. The deprecated wrappers each pass one source type to its ImageView setter, while
 * applyPicture resolves a Picture with the view's context and routes the result through
 * applyImageDrawable.
 */
package org.melvovio.android.extensions.view.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.widget.ImageView

import org.melvovio.android.utils.data.getter.Picture

@Deprecated(
    message = "Use applyPicture(picture: Picture? = null) instead"
)
fun <IV : ImageView> IV.applyImageBitmap(bitmap: Bitmap? = null): IV = apply {
    setImageBitmap(bitmap)
}

@Deprecated(
    message = "Use applyPicture(picture: Picture? = null) instead"
)
fun <IV : ImageView> IV.applyImageDrawable(drawable: Drawable? = null): IV = apply {
    setImageDrawable(drawable)
}

@Deprecated(
    message = "Use applyPicture(picture: Picture? = null) instead"
)
fun <IV : ImageView> IV.applyImageIcon(icon: Icon? = null): IV = apply {
    setImageIcon(icon)
}

@Deprecated(
    message = "Use applyPicture(picture: Picture? = null) instead"
)
/**
 * Unlike the other setters here, this one has no default, so a resource id must be given.
 */
fun <IV : ImageView> IV.applyImageResource(imageResId: Int): IV = apply {
    setImageResource(imageResId)
}

@Deprecated(
    message = "Use applyPicture(picture: Picture? = null) instead"
)
fun <IV : ImageView> IV.applyImageURI(uri: Uri? = null): IV = apply {
    setImageURI(uri)
}

/**
 * A null picture, including the default, yields a null drawable, which clears the current image.
 */
fun <IV : ImageView> IV.applyPicture(picture: Picture? = null): IV =
    applyImageDrawable(drawable = picture?.invoke(context))
