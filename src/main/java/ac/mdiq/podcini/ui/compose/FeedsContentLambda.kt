/*
 * Renders the body of a video-mode picker: one checkbox row per VideoMode entry, an optional
 * muxed-video toggle, and cancel and confirm buttons. The caller owns the selection in the
 * videoMode and muxedEnabled MutableState values, and the checkboxes write straight into them.
 * Confirm reports the chosen mode and muxed flag through onConfirm and then calls onPrimaryClick.
 * Cancel calls only onPrimaryClick, which serves as the close action.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.VideoMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun FeedsContentLambda(
    showMuxed: Boolean?,
    videoMode: MutableState<VideoMode>,
    muxedEnabled: MutableState<Boolean>,
    onPrimaryClick: () -> Unit,
    onConfirm: (VideoMode, Boolean?) -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The list follows the declaration order of VideoMode.entries, and each mode is
            // labelled by its tag.
            VideoMode.entries.forEach { mode ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // These checkboxes act like radio buttons. Clicking the checked row does
                    // nothing, so a mode can't be deselected and exactly one row stays checked.
                    Checkbox(checked = (mode == videoMode.value), onCheckedChange = { if (mode != videoMode.value) videoMode.value = mode })
                    Text(mode.tag, Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                }
            }
            // A null showMuxed counts as showing the toggle. The toggle is hidden when showMuxed
            // is false or AUDIO_ONLY is picked, and muxedEnabled keeps its value while hidden.
            if (showMuxed != false && videoMode.value != VideoMode.AUDIO_ONLY) {
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = DividerDefaults.Thickness, color = MaterialTheme.colorScheme.outlineVariant)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = muxedEnabled.value, onCheckedChange = { muxedEnabled.value = it })
                    Text(stringResource(R.string.pref_muxed_video), Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                }
                Text(stringResource(R.string.pref_muxed_video_sum), Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Button(onPrimaryClick) { Text(text = stringResource(id = R.string.cancel_label)) }
            // The weighted spacer takes the leftover width, which pushes confirm to the far right.
            Spacer(modifier = Modifier.weight(1f))
            // The muxed flag is passed as true or null, never false. For example, muxedEnabled
            // true with AUDIO_ONLY gives null, so a value set under a hidden toggle is not
            // reported.
            Button(onClick = {
                onConfirm(videoMode.value, if (muxedEnabled.value && videoMode.value != VideoMode.AUDIO_ONLY) true else null)
                onPrimaryClick()
                }) { Text(text = stringResource(id = R.string.confirm_label)) }
        }
    }
}
