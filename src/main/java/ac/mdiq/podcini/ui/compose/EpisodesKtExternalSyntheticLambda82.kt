/*
 * Runs one of three actions on the captured target, chosen by classId. 0 flips a Boolean state. 1
 * sets a Boolean state to false and then opens the everywhere search. Any other value completes a
 * CompletableDeferred<Unit>, which resumes anything awaiting it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.openEverywhereSearch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred

class EpisodesKtExternalSyntheticLambda82(
    val target: Any?,
    val classId: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val mutableState = target as MutableState<Boolean>
                mutableState.value = !mutableState.value
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                openEverywhereSearch()
            }
            else -> {
                (target as CompletableDeferred<Unit>).complete(Unit)
            }
        }
        return Unit
    }
}
