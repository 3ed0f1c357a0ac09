/*
 * Callback that stores the chosen string into text and then hides the dialog by clearing
 * showDialog.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesLambda139(private val text: MutableState<String>, private val showDialog: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(p1: String) {
        text.value = p1
        showDialog.value = false
    }
}
