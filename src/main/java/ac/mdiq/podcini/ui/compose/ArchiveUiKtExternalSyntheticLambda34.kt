/*
 * A no-argument callback whose work depends on classId: with 0 it sets the captured Boolean
 * state to false and returns Unit, otherwise it returns the IntRect's top-left corner.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect

class ArchiveUiKtExternalSyntheticLambda34(val captured: Any, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        // The class id selects which of the merged lambda bodies runs
        return when (this.classId.toInt()) {
            0 -> {
                (this.captured as MutableState<Boolean>).value = false
                Unit
            }
            else -> (this.captured as IntRect).topLeft
        }
    }
}
