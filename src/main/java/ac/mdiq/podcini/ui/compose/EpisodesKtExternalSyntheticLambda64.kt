/*
 * Sets the captured Boolean state to true when classId is 0 and to false for any other classId,
 * then returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesKtExternalSyntheticLambda64(
    val mutableState: MutableState<Boolean>,
    val classId: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                mutableState.value = true
            }
            else -> {
                mutableState.value = false
            }
        }
        return Unit
    }
}
