/*
 * Declares the fourteen shade keys that index each hue's colours.
 */
package org.melvovio.android.utils.color.material

enum class MaterialLightness {
    v50, v100, v200, v300, v400, v500, v600, v700, v800, v900, a100, a200, a400, a700
}
