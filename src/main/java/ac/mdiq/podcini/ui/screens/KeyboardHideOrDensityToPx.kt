/*
 * A one-argument function that ignores its argument and branches on classId.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class KeyboardHideOrDensityToPx(private val classId: Byte, private val value: Any?) : Function1<Any, Any> {
        override fun invoke(it: Any): Any {
            return when (classId) {
                // Id 0 hides the keyboard when a controller is present and returns Unit; any other
                // id needs value to be a Density and returns 56 dp in pixels.
                0.toByte() -> { (value as SoftwareKeyboardController?)?.hide(); Unit }
                else -> { (value as Density).run { (56.dp.toPx()) }}
            }
        }
    }
