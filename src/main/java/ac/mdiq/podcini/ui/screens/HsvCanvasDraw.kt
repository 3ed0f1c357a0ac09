/*
 * Paints an HSV color wheel onto a canvas: a circle filled with the hue sweep gradient, with the
 * saturation gradient drawn over it as a second circle of the same size. The drawing size comes
 * from the controller's canvasSize, not from the size argument.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Canvas
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.hsvSweepGradient
import com.github.skydoves.colorpicker.compose.huePaint
import com.github.skydoves.colorpicker.compose.saturationGradient
import com.github.skydoves.colorpicker.compose.saturationPaint

internal class HsvCanvasDraw(private val controller: ColorPickerController) : Function2<Canvas, Size, Unit> {
    override fun invoke(canvas: Canvas, size: Size) {
        val canvasSize = controller.canvasSize
        val center = canvasSize.center
        // Radius is half the shorter side, so a 300 by 200 canvas gives a circle of radius 100
        // centred at (150, 100).
        val radius = canvasSize.minDimension * 0.5f
        hsvSweepGradient.applyTo(canvasSize, huePaint, 1f)
        saturationGradient.applyTo(canvasSize, saturationPaint, 1f)
        // Draw order matters here: the saturation circle is layered on top of the hue circle.
        canvas.drawCircle(center, radius, huePaint)
        canvas.drawCircle(center, radius, saturationPaint)
    }
}
