/*
 * Hands over between two visible states by setting the current one to false and the next one to
 * true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda60(private val showCurrent: MutableState<Boolean>, private val showNext: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCurrent.value = false
        showNext.value = true
    }
}
