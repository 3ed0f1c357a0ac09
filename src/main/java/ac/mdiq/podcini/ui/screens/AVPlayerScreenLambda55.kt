/*
 * A composable dialog body for picking a volume adaption setting. It shows a row of two scope
 * checkboxes, then one checkbox per VolumeAdaptionSetting entry. Each entry's change handler
 * receives the view model, that setting, the caller's function and the podcast-scope state, so a
 * tick can act on the chosen scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class AVPlayerScreenLambda55(private val vm: AVPlayerVM, private val function: () -> Unit) {
    @Composable
    operator fun invoke() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            // Both flags are remembered only for this composition; the episode flag starts ticked
            // and the podcast flag starts unticked.
            var includeCurItem by remember { mutableStateOf(true) }
            // This flag is held as a MutableState object rather than a delegated var because the
            // state itself is passed to every setting's change handler below.
            val includeCurPodcast = remember { mutableStateOf(false) }
            Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 2.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Weighted spacers before, between and after the two pairs split the free width
                // equally, spreading the checkboxes evenly across the row.
                Spacer(Modifier.weight(1f))
                Checkbox(checked = includeCurItem, onCheckedChange = { includeCurItem = it })
                Text(stringResource(R.string.current_episode))
                Spacer(Modifier.weight(1f))
                Checkbox(checked = includeCurPodcast.value, onCheckedChange = { includeCurPodcast.value = it })
                Text(stringResource(R.string.current_podcast))
                Spacer(Modifier.weight(1f))
            }
            // Entries appear in declaration order. Only the entry equal to vm.volumeAdaption shows
            // as checked, so the boxes read as a single choice.
            VolumeAdaptionSetting.entries.forEach { setting ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // A new handler object is built for each entry, binding that entry's setting
                    // and the shared podcast-scope state.
                    Checkbox(checked = setting == vm.volumeAdaption, onCheckedChange = AVPlayerScreenLambda60(vm, setting, function, includeCurPodcast))
                    Text(stringResource(setting.resId), Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
