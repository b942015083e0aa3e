package org.melvovio.android.base.ui.view.utils.decoration.builder

/**
 * DslMarker stops nested builder lambdas from implicitly calling outer receivers.
 */
@DslMarker
annotation class ViewDecorationsBuilderMarker
