/*
 * Names the lightness steps that key each hue's colors: ten V steps and four A steps.
 */
package org.melvovio.android.utils.color.material

enum class MaterialLightness {

    V50, V100, V200, V300, V400, V500, V600, V700, V800, V900,
    A100, A200, A400, A700

}
