/*
 * A no-argument callback chosen by classId: 0 sets the captured Boolean state true and 1 sets it
 * false. Any other value calls the captured bottom-sheet wrapper's dismiss request.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.runtime.MutableState

import kotlin.Unit

class EpisodeScreenLambda20(private val captured: Any?, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        if (classId.toInt() == 0) {
            (captured as MutableState<Boolean>).value = true
            return Unit
        } else if (classId.toInt() == 1) {
            (captured as MutableState<Boolean>).value = false
            return Unit
        } else {
            (captured as ModalBottomSheetDialogWrapper).onDismissRequest.invoke()
            return Unit
        }
    }
}
