package org.melvovio.android.base.ui.drawable.partout

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.base.ui.drawable.partout.calculators.IndependentPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.InsetsPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.ScalePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.SizePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.InsideOrLargerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.InsideOrSmallerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.OutsideOrLargerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.choose.OutsideOrSmallerPartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.InsidePartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.calculators.proportional.OutsidePartoutCalculator
import org.melvovio.android.base.utils.data.direction.Direction
import org.melvovio.android.base.utils.data.getter.picture.Picture
import org.melvovio.android.base.utils.data.getter.picture.mapFull
import org.melvovio.android.base.utils.data.getter.px.Px
import org.melvovio.android.base.utils.data.insets.Insets

/**
 * Wrap the drawable to put the original drawable
 * in the partial area (to which you can then apply scale or transpose)
 *
 * @param partoutCalculator calculator of the box in which the drawable will be drawn
 */
fun Drawable.putInPartout(
    partoutCalculator: PartoutCalculator,
): Drawable = PartoutDrawable(
    this,
    partoutCalculator,
)

/**
 * Wrap the drawable to put the original drawable
 * in the partial area (to which you can then apply scale or transpose)
 *
 * @param createwPartoutCalculator function, that can be create calculator of box
 * in which the drawable will be drawn, using android context
 */
inline fun Picture.putInPartout(
    crossinline createwPartoutCalculator: (Context) -> PartoutCalculator,
): Picture = mapFull { context, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = createwPartoutCalculator(context),
    )
}

/**
 * Wrap the drawable to vary the safe area
 *
 * @param context android context to recalculate insets values
 * @param insets [Insets]
 */
fun Drawable.applyInsets(
    context: Context,
    insets: Insets,
): Drawable = putInPartout(
    partoutCalculator = InsetsPartoutCalculator(
        context = context,
        insets = insets,
    ),
)

/**
 * Wrap the drawable to vary the safe area
 *
 * @param insets [Insets]
 */
fun Picture.applyInsets(
    insets: Insets,
): Picture = mapFull { context, drawable, _ ->
    drawable.applyInsets(context, insets)
}

/**
 * Wrap the drawable to vary safe, without changing the factual size
 *
 * @param direction direction relative to which the position of the drawable will be set in the partout
 */
fun Drawable.applyIndependentSize(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = IndependentPartoutCalculator(
        direction = direction,
    ),
)

/**
 * Wrap the drawable to vary safe, without changing the factual size
 *
 * @param direction direction relative to which the position of the drawable will be set in the partout
 */
fun Picture.applyIndependentSize(
    direction: Direction = Direction.center,
): Picture = putInPartout {
    // The factory ignores the context it receives, because this calculator needs no resources to
    // be resolved. It is called inside mapFull's lambda, so every drawable the resulting Picture
    // yields gets its own calculator instance rather than sharing one built once up front. The
    // captured direction is the only state carried over, and it is the same for every drawable
    // produced.
    IndependentPartoutCalculator(
        direction = direction,
    )
}

/**
 * Wrap the drawable to apply the scale to it
 *
 * @param scaleX X-scaling
 * @param scaleY Y-scaling
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyScale(
    scaleX: Number,
    scaleY: Number,
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = ScalePartoutCalculator(
        scaleX = scaleX,
        scaleY = scaleY,
        direction = direction,
    ),
)

/**
 * Wrap the drawable to apply the scale to it
 *
 * @param scaleX X-scaling
 * @param scaleY Y-scaling
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyScale(
    scaleX: Number,
    scaleY: Number,
    direction: Direction = Direction.center,
): Picture = putInPartout {
    // scaleX and scaleY are captured by this lambda and handed to the calculator unchanged on
    // every call. No range check is made here, so zero, negative or non-finite values reach
    // ScalePartoutCalculator as given, and the two axes are never tied together. For example,
    // scaleX = 2 and scaleY = 0.5 are forwarded as exactly those two values. The context argument
    // goes unused because neither scale needs converting to pixels, unlike the Px-based applySize
    // variants, which read the context from mapFull directly.
    ScalePartoutCalculator(
        scaleX = scaleX,
        scaleY = scaleY,
        direction = direction,
    )
}

/**
 * Wrap the drawable to apply the scale to it
 *
 * @param scale value by which the drawable will be scaled. The scaling is the same in all directions.
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyScale(
    scale: Number,
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = ScalePartoutCalculator(
        scale = scale,
        direction = direction,
    ),
)

/**
 * Wrap the drawable to apply the scale to it
 *
 * @param scale value by which the drawable will be scaled. The scaling is the same in all directions.
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyScale(
    scale: Number,
    direction: Direction = Direction.center,
): Picture = putInPartout {
    // This uses the single-value constructor of ScalePartoutCalculator, so one number drives both
    // axes and the drawable's aspect ratio is kept. For example, scale = 1.5 is forwarded once,
    // where the two-argument overload would need scaleX = 1.5 and scaleY = 1.5. As with the other
    // Picture overloads, the calculator is created anew for each drawable, and the captured scale
    // and direction are not validated before being passed on.
    ScalePartoutCalculator(
        scale = scale,
        direction = direction,
    )
}

/**
 * Wrap the drawable to change its size rigidly.
 * The original aspect ratio is ignored.
 *
 * @param context android context to calculate the size in pixels from [Px]
 * @param width target dimension width
 * @param height target dimension height
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applySize(
    context: Context,
    width: Px,
    height: Px,
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = SizePartoutCalculator(
        context = context,
        width = width,
        height = height,
        direction = direction
    ),
)

/**
 * Wrap the drawable to change its size rigidly.
 * The original aspect ratio is ignored.
 *
 * @param width target dimension width
 * @param height target dimension height
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applySize(
    width: Px,
    height: Px,
    direction: Direction = Direction.center,
): Picture = mapFull { context, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = SizePartoutCalculator(
            context = context,
            width = width,
            height = height,
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it retaining the original aspect ratio
 *
 * @param context android context to calculate the size in pixels from [Px]
 * @param size the size of the side for which the size will be adjusted
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applySize(
    context: Context,
    size: Px,
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = SizePartoutCalculator(
        context = context,
        size = size,
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it retaining the original aspect ratio
 *
 * @param size the size of the side for which the size will be adjusted
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applySize(
    size: Px,
    direction: Direction = Direction.center,
): Picture = mapFull { context, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = SizePartoutCalculator(
            context = context,
            size = size,
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it so that the source area fits entirely inside the target area
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyInsideScale(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = InsidePartoutCalculator(
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it so that the source area fits entirely inside the target area
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyInsideScale(
    direction: Direction = Direction.center,
): Picture = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = InsidePartoutCalculator(
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it so that the source area completely covers the target area.
 * Parts of the source area may be located outside the target area.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyOutsideScale(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = OutsidePartoutCalculator(
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it so that the source area completely covers the target area.
 * Parts of the source area may be located outside the target area.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyOutsideScale(
    direction: Direction = Direction.center,
): Picture = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = OutsidePartoutCalculator(
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it so that the source area will completely cover the target area.
 * Or it will only become slightly larger than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyOutsideOrLargerScale(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = OutsideOrLargerPartoutCalculator(
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it so that the source area will completely cover the target area.
 * Or it will only become slightly larger than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyOutsideOrLargerScale(
    direction: Direction = Direction.center,
): Picture = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = OutsideOrLargerPartoutCalculator(
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it so that the source area will completely cover the target area.
 * Or it will only become slightly smaller than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyOutsideOrSmallerScale(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = OutsideOrSmallerPartoutCalculator(
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it so that the source area will completely cover the target area.
 * Or it will only become slightly smaller than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyOutsideOrSmallerScale(
    direction: Direction = Direction.center,
): Picture = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = OutsideOrSmallerPartoutCalculator(
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it so that the source area will fit entirely inside the target area.
 * Or it will only become slightly larger than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyInsideOrLargerScale(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = InsideOrLargerPartoutCalculator(
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it so that the source area will fit entirely inside the target area.
 * Or it will only become slightly larger than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyInsideOrLargerScale(
    direction: Direction = Direction.center,
): Picture = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = InsideOrLargerPartoutCalculator(
            direction = direction
        ),
    )
}

/**
 * Wrap the drawable to resize it so that the source area will fit entirely inside the target area.
 * Or it will only become slightly smaller than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Drawable.applyInsideOrSmallerScale(
    direction: Direction = Direction.center,
): Drawable = putInPartout(
    partoutCalculator = InsideOrSmallerPartoutCalculator(
        direction = direction
    ),
)

/**
 * Wrap the drawable to resize it so that the source area will fit entirely inside the target area.
 * Or it will only become slightly smaller than the target area, its aspect ratio will remain unchanged.
 *
 * @param direction direction relative to which the position of the drawable will be set after scaling
 */
fun Picture.applyInsideOrSmallerScale(
    direction: Direction = Direction.center,
): Picture = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = InsideOrSmallerPartoutCalculator(
            direction = direction
        ),
    )
}
