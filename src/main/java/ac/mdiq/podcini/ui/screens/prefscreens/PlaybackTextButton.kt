/*
 * Shows a text button with a language icon and the playback_tts label. Pressing it only sets the
 * passed MutableState to true, so any reaction is left to whatever observes that state.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
fun PlaybackTextButton(state: MutableState<Boolean>) {
    TextButton(onClick = { state.value = true }) {
        Icon(imageVector = Icons.Filled.Language, contentDescription = "backup")
        Text(stringResource(R.string.playback_tts))
    }
}
