/*
 * Shows a single-choice list of audio types as checkboxes, one row per Feed.AudioType entry, and
 * reports the chosen tag through the selected state and the onCheck callback. A local remembered
 * state decides which box appears checked. selected is written on every change, so the caller sees
 * the same tag.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AudioTypeChoiceList(
    private val selected: MutableState<String>,
    private val initialTag: String,
    private val onCheck: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // initialTag seeds the state only on first composition; later changes to initialTag are
        // ignored while this stays composed.
        val selectedAudioTypeTag = remember { mutableStateOf(initialTag) }

        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Feed.AudioType.entries.forEach { audioType ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Any tap selects this row's tag, so tapping the already checked box leaves it
                    // checked. onCheck runs only when a box goes from unchecked to checked.
                    Checkbox(checked = selectedAudioTypeTag.value == audioType.tag, onCheckedChange = { isChecked ->
                        selectedAudioTypeTag.value = audioType.tag
                        selected.value = selectedAudioTypeTag.value
                        if (isChecked) onCheck()
                    })
                    // The label is the tag itself, the same value that gets written to selected.
                    Text(text = audioType.tag)
                }
            }
        }
    }
}
