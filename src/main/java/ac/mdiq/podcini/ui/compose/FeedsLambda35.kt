/*
 * Composes the body of a video-mode picker dialog. Each VideoMode gets a checkbox row with only
 * the current mode checked, and a muxed-video toggle with its summary appears below when allowed.
 * Checkbox changes write straight into the caller's videoMode and muxedState, and Confirm hands
 * those same state objects to onConfirm before dismissing.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class FeedsLambda35(val muxedAllowed: Boolean?, val videoMode: MutableState<VideoMode>, val muxedState: MutableState<Boolean>, val onDismiss: () -> Unit, val onConfirm:(MutableState<VideoMode>, MutableState<Boolean>) -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If the composer reports nothing changed, the whole dialog group is skipped.
        if ((p1 as Composer).shouldExecute(p2 and 3 != 2, p2 as Int and 1)) {
            Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Column {
                    VideoMode.entries.forEach { mode ->
                        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The boolean from the checkbox is ignored, so tapping the checked
                            // mode keeps it selected and the boxes act as a single choice.
                            Checkbox(checked = mode == videoMode.value, onCheckedChange = { videoMode.value = mode })
                            Text(mode.tag, modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                    // A null muxedAllowed counts as allowed: null with a video mode shows the
                    // toggle, while false or AUDIO_ONLY hides it.
                    if (muxedAllowed != false && videoMode.value != VideoMode.AUDIO_ONLY) {
                        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.outlineVariant, thickness = DividerDefaults.Thickness)
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = muxedState.value, onCheckedChange = { muxedState.value = it })
                            Text(stringResource(R.string.pref_muxed_video), modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                        }
                        Text(stringResource(R.string.pref_muxed_video_sum), modifier = Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodySmall)
                    }
                }
                Row(verticalAlignment = Alignment.Top) {
                    // Cancel only dismisses, and values the checkboxes already wrote to videoMode
                    // and muxedState are not restored.
                    Button(onClick = { onDismiss() }) {
                        Text(stringResource(R.string.cancel_label))
                    }
                    // The weighted spacer takes the leftover width, which pushes Confirm to the
                    // right edge of the row.
                    Spacer(Modifier.weight(1f))
                    // onConfirm runs first, so it receives the chosen values before the dialog is
                    // dismissed.
                    Button(onClick = {
                        onConfirm(videoMode, muxedState)
                        onDismiss()
                    }) {
                        Text(stringResource(R.string.confirm_label))
                    }

                }
            }
        } else p1.skipToGroupEnd()
        return Unit
    }
}
