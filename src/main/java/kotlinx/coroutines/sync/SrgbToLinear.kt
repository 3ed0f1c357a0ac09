/*
 * Maps a signed double through a two-piece curve, with a linear segment below a threshold and a
 * power segment above it, and keeps the input's sign.
 */
package kotlinx.coroutines.sync

import androidx.compose.ui.graphics.colorspace.DoubleFunction

/**
 * Transfer function from the sRGB space to the linear sRGB space.
 */
class SrgbToLinear : DoubleFunction {
    companion object {
        @JvmStatic
        fun throwWithMessage(prefix: String, expected: Any?, newResource: Any?, feature: Any?, oldArchitectures: Any?) {
            throw IllegalStateException(StringBuilder(prefix).append(expected).append(newResource).append(feature).append(oldArchitectures).toString())
        }
    }

    override fun invoke(v: Double): Double {
        // Working on the magnitude lets negative inputs mirror the positive curve.
        val absolute = if (v < 0.0) -v else v
        return Math.copySign(
            if (absolute >= 0.04045) {
                Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
            } else {
                // On the linear piece, 0.02 gives about 0.00155.
                absolute * 0.07739938080495357
            },
            v
        )
    }
}
