/*
 * Picks one of three two-argument bodies by classId. Ids 0 and 1 are composable content taking a
 * Composer and its changed flags: id 0 shows a cancel Action whose click handler wraps the
 * captured state, and id 1 hosts a SnackbarHost for the captured SnackbarHostState. Any other id
 * draws a colour wheel for the captured ColorPickerController onto the given Canvas.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Canvas
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.hsvSweepGradient
import com.github.skydoves.colorpicker.compose.huePaint
import com.github.skydoves.colorpicker.compose.saturationGradient
import com.github.skydoves.colorpicker.compose.saturationPaint
import studio.beldavan.podcini.R

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda12(val captured: Any?, val classId: Byte) : Function2<Any?, Any?, Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when shouldExecute says it must; otherwise skipToGroupEnd
                // keeps the previous output so the composer's groups stay aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks an unfilled slot, so the handler is built on first
                    // composition and reused after that; state is not passed to changed(), so the
                    // handler is never rebuilt.
                    if (onClick === Composer.Empty) {
                        onClick = LyricsPanelKtExternalSyntheticLambda46(state)
                        composer.updateRememberedValue(onClick)
                    }
                    Action(R.string.cancel_label, onClick = onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = captured as SnackbarHostState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SnackbarHost(state)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val controller = captured as ColorPickerController
                val canvas = p1 as Canvas
                val canvasSize = controller.canvasSize
                val center = canvasSize.center
                // The radius is half the smaller side, so the wheel fits the canvas: a 300x200
                // canvas gives radius 100 centred at (150,100).
                val radius = canvasSize.minDimension * 0.5f
                hsvSweepGradient.applyTo(canvasSize, huePaint, 1.0f)
                saturationGradient.applyTo(canvasSize, saturationPaint, 1.0f)
                // The saturation circle is drawn after the hue sweep, so it lies on top of it.
                canvas.drawCircle(center, radius, huePaint)
                canvas.drawCircle(center, radius, saturationPaint)
                return Unit
            }
        }
    }
}
