/*
 * Moves from one visible state to another: the current flag becomes false and the next becomes
 * true, whatever values they held before.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda57(private val showCurrent: MutableState<Boolean>, private val showNext: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCurrent.value = false
        showNext.value = true
    }
}
