/*
 * Wraps a Drawable, or each Drawable a Picture produces, in a PartoutDrawable that is driven by a
 * PartoutCalculator. Every Drawable extension builds one calculator and hands it to
 * Drawable.putInPartout, which creates the wrapper. Every Picture extension goes through mapFull:
 * its lambda receives a Context and the current Drawable, ignores the third argument, and builds a
 * new calculator on each call. Calculators that need a Context (insets, size) take it from that
 * lambda, so the Picture forms need no Context from the caller.
 */
package org.melvovio.android.ui.drawable.partout

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvovio.android.base.ui.drawable.partout.PartoutCalculator
import org.melvovio.android.base.ui.drawable.partout.PartoutDrawable
import org.melvovio.android.ui.drawable.partout.calculators.IndependentPartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.InsetsPartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.ScalePartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.SizePartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.choose.InsideOrLargerPartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.choose.InsideOrSmallerPartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.choose.OutsideOrLargerPartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.choose.OutsideOrSmallerPartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.proportional.InsidePartoutCalculator
import org.melvovio.android.ui.drawable.partout.calculators.proportional.OutsidePartoutCalculator
import org.melvovio.android.utils.data.Direction
import org.melvovio.android.utils.data.getter.Picture
import org.melvovio.android.utils.data.getter.picture.mapFull
import org.melvovio.android.utils.data.getter.px.Px
import org.melvovio.android.utils.data.insets.Insets

/**
 * The receiver becomes the wrapped drawable and the calculator is stored with it; the result is
 * always a new PartoutDrawable.
 */
fun Drawable.putInPartout(
    partoutCalculator: PartoutCalculator
): Drawable = PartoutDrawable(
    this,
    partoutCalculator
)

/**
 * The factory is called inside the mapFull lambda with the Context that mapFull supplies, so each
 * invocation gets its own calculator rather than one shared instance.
 */
fun Picture.putInPartout(
    createwPartoutCalculator: (context: Context) -> PartoutCalculator
) = mapFull { context, drawable, _ ->
    drawable.putInPartout(createwPartoutCalculator(context))
}

/**
 * The insets calculator is built with a Context, so the Drawable form must be given one
 * explicitly.
 */
fun Drawable.applyInsets(
    context: Context,
    insets: Insets
) = putInPartout(
    partoutCalculator = InsetsPartoutCalculator(
        context = context,
        insets = insets
    )
)

/**
 * Delegates to Drawable.applyInsets, taking the Context from mapFull instead of from the caller.
 */
fun Picture.applyInsets(
    insets: Insets
) = mapFull { context, drawable, _ ->
    drawable.applyInsets(
        context = context,
        insets = insets
    )
}

/**
 * The direction defaults to Direction.center. This calculator is built without a Context.
 */
fun Drawable.applyIndependentSize(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = IndependentPartoutCalculator(
        direction = direction
    )
)

/**
 * The mapFull context is ignored because IndependentPartoutCalculator takes only a direction.
 */
fun Picture.applyIndependentSize(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = IndependentPartoutCalculator(direction)
    )
}

/**
 * Takes separate Number values for the two axes, so Int, Float or Double can be passed.
 */
fun Drawable.applyScale(
    scaleX: Number,
    scaleY: Number,
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = ScalePartoutCalculator(
        scaleX = scaleX,
        scaleY = scaleY,
        direction = direction
    )
)

/**
 * Same per-axis calculator as the Drawable form, rebuilt inside mapFull for each drawable.
 */
fun Picture.applyScale(
    scaleX: Number,
    scaleY: Number,
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = ScalePartoutCalculator(
            scaleX = scaleX,
            scaleY = scaleY,
            direction = direction
        )
    )
}

/**
 * Single-value overload that passes one scale through the calculator's scale parameter. For
 * example, applyScale(2) resolves here, while applyScale(2, 3) resolves to the per-axis overload,
 * because 3 cannot be a Direction.
 */
fun Drawable.applyScale(
    scale: Number,
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = ScalePartoutCalculator(
        scale = scale,
        direction = direction
    )
)

/**
 * Picture form of the single-value scale. The context from mapFull is not used.
 */
fun Picture.applyScale(
    scale: Number,
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = ScalePartoutCalculator(
            scale = scale,
            direction = direction
        )
    )
}

/**
 * Width and height are Px values, and the calculator also takes the Context passed in here.
 */
fun Drawable.applySize(
    context: Context,
    width: Px,
    height: Px,
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = SizePartoutCalculator(
        context = context,
        width = width,
        height = height,
        direction = direction
    )
)

/**
 * The Context for the size calculator comes from mapFull, so the caller supplies only the Px
 * values and the direction.
 */
fun Picture.applySize(
    width: Px,
    height: Px,
    direction: Direction = Direction.Companion.center
) = mapFull { context, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = SizePartoutCalculator(
            context = context,
            width = width,
            height = height,
            direction = direction
        )
    )
}

/**
 * Single-Px overload that passes one value through the calculator's size parameter instead of a
 * width and height.
 */
fun Drawable.applySize(
    context: Context,
    size: Px,
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = SizePartoutCalculator(
        context = context,
        size = size,
        direction = direction
    )
)

/**
 * Picture form of the single-size overload, with its Context taken from mapFull.
 */
fun Picture.applySize(
    size: Px,
    direction: Direction = Direction.Companion.center
) = mapFull { context, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = SizePartoutCalculator(
            context = context,
            size = size,
            direction = direction
        )
    )
}

/**
 * Builds an InsidePartoutCalculator from the direction alone. No Context or size is passed.
 */
fun Drawable.applyInsideScale(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = InsidePartoutCalculator(
        direction = direction
    )
)

/**
 * Picture form of applyInsideScale. It builds a new InsidePartoutCalculator for each mapped
 * drawable.
 */
fun Picture.applyInsideScale(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = InsidePartoutCalculator(
            direction = direction
        )
    )
}

/**
 * Builds an OutsidePartoutCalculator from the direction alone.
 */
fun Drawable.applyOutsideScale(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = OutsidePartoutCalculator(
        direction = direction
    )
)

/**
 * Picture form of applyOutsideScale. The mapFull context goes unused.
 */
fun Picture.applyOutsideScale(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = OutsidePartoutCalculator(
            direction = direction
        )
    )
}

/**
 * Takes only a direction, which defaults to Direction.center.
 */
fun Drawable.applyOutsideOrLargerScale(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = OutsideOrLargerPartoutCalculator(
        direction = direction
    )
)

/**
 * Picture form of applyOutsideOrLargerScale. The mapFull context goes unused.
 */
fun Picture.applyOutsideOrLargerScale(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = OutsideOrLargerPartoutCalculator(
            direction = direction
        )
    )
}

/**
 * Takes only a direction, which defaults to Direction.center.
 */
fun Drawable.applyOutsideOrSmallerScale(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = OutsideOrSmallerPartoutCalculator(
        direction = direction
    )
)

/**
 * Picture form of applyOutsideOrSmallerScale. The mapFull context goes unused.
 */
fun Picture.applyOutsideOrSmallerScale(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = OutsideOrSmallerPartoutCalculator(
            direction = direction
        )
    )
}

/**
 * Takes only a direction, which defaults to Direction.center.
 */
fun Drawable.applyInsideOrLargerScale(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = InsideOrLargerPartoutCalculator(
        direction = direction
    )
)

/**
 * Picture form of applyInsideOrLargerScale. The mapFull context goes unused.
 */
fun Picture.applyInsideOrLargerScale(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = InsideOrLargerPartoutCalculator(
            direction = direction
        )
    )
}

/**
 * Takes only a direction, which defaults to Direction.center.
 */
fun Drawable.applyInsideOrSmallerScale(
    direction: Direction = Direction.Companion.center
) = putInPartout(
    partoutCalculator = InsideOrSmallerPartoutCalculator(
        direction = direction
    )
)

/**
 * Picture form of applyInsideOrSmallerScale. It builds a new calculator for each drawable that
 * mapFull passes in.
 */
fun Picture.applyInsideOrSmallerScale(
    direction: Direction = Direction.Companion.center
) = mapFull { _, drawable, _ ->
    drawable.putInPartout(
        partoutCalculator = InsideOrSmallerPartoutCalculator(
            direction = direction
        )
    )
}
