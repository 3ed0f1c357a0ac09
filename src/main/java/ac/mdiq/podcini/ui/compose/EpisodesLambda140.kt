/*
 * Callback that writes the selected string into text, then sets showDialog to false to close the
 * dialog.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesLambda140(private val text: MutableState<String>, private val showDialog: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(p1: String) {
        text.value = p1
        showDialog.value = false
    }
}
