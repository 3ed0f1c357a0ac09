/*
 * Renders one of two composables chosen by classId, each bound to the MutableState it was built
 * with. With 0 it shows a full-width search text field, and with any other value it shows a
 * confirm button that hides the statistics. Both branches read and write the state directly, so
 * every change triggers recomposition wherever that state is read.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.utils.localizedString
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class LyricsPanelFieldContent(private val state: MutableState<*>, private val classId: Byte) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (classId) {
            0.toByte() -> {
                val search = state as MutableState<String>
                // Each edit is written straight back into search, so this state is the only holder
                // of the shown text.
                OutlinedTextField(value = search.value, onValueChange = { search.value = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp, max = 340.dp),
                    label = {  Text(localizedString(R.string.livesearch_title))  })
            }
            else -> {
                val showStats = state as MutableState<Boolean>
                // Confirming only sets showStats to false and resets nothing else.
                TextButton(onClick = { showStats.value = false }) { Text(localizedString(R.string.confirm_label)) }
            }
        }
    }
}
