/*
 * Hands over between two visible states: the current one is set to false and the next to true,
 * whatever they held before.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda66(private val showCurrent: MutableState<Boolean>, private val showNext: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCurrent.value = false
        showNext.value = true
    }
}
