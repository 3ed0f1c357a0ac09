/*
 * Serves as a one-argument callback chosen by classId: 0 stores the incoming TextFieldValue into a
 * captured state, and any other id places the captured Placeable at offset 0,0 within the
 * PlacementScope it receives.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue

class ArchivePlayerKtExternalSyntheticLambda37(private val first: Any?, private val classId: Byte) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        when (classId) {
            0.toByte() -> {
                first as MutableState<TextFieldValue>
                first.value = p1 as TextFieldValue
            }
            else -> {
                first as Placeable
                p1 as Placeable.PlacementScope
                with(p1) { first.place(0, 0) }
            }
        }
    }
}
