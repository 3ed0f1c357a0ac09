/*
 * Sets a captured boolean state to false. Both classId branches do the same thing, so the id never
 * changes the outcome.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class MediaTagsKtExternalSyntheticLambda90(
    val state: MutableState<Boolean>,
    val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                this.state.value = false
                return Unit
            }
            else -> {
                this.state.value = false
                return Unit
            }
        }
    }
}
