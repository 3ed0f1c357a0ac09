/*
 * One no-argument callback class whose classId picks the action: closing the tabs dialog on an
 * OnlineFeedVM, writing Unit into a MutableState, or clearing a ColorPickerController's wheel
 * bitmap.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import com.github.skydoves.colorpicker.compose.ColorPickerController

/**
 * Shared no-argument callback; [classId] selects which captured object is acted on.
 */
class OnlineFeedScreenLambda6(private val captured: Any?, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as OnlineFeedVM).showTabsDialog = false
                return Unit
            }
            1 -> {
                (captured as MutableState<Any>).value = Unit
                return Unit
            }
        }
        (captured as ColorPickerController)._wheelBitmap.value = null
        return Unit
    }
}
