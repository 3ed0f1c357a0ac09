/*
 * Renders a centered, button-role text row whose tap clears the pending playback choice and
 * launches a coroutine that appends the chosen track to its queue. The click logic comes from
 * TrackPlaybackClick, so this function only handles layout.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

@Composable
internal fun AddCurrentPlaylistRow(
    choice: MusicPlaybackChoice,
    pending: MutableState<MusicPlaybackChoice?>,
    onAdded: suspend () -> Unit,
    scope: CoroutineScope,
) {
    // Remembered so recomposition reuses one lambda. A new one is built only when scope, choice or
    // onAdded change.
    val onClick = remember(scope, choice, onAdded) { TrackPlaybackClick(choice, pending, onAdded, scope) }
    // The 52 dp minimum height keeps the tap target tall even for a one-line label.
    Box(
        Modifier
            .heightIn(min = 52.dp)
            .clickable(onClick = onClick, role = Role.Button)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) { Text(stringResource(R.string.music_add_current_playlist), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge) }
}
