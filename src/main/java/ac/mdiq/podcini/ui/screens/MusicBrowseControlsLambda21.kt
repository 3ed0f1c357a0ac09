/*
 * Shows a pending playback choice as two side-by-side panels: the choice card on the left and a
 * replacement warning on the right. The row's height is set to its intrinsic minimum, so both
 * fillMaxHeight surfaces stretch to match the taller panel. Dismissing the card clears choiceState
 * after a 300 ms delay, launched in the given scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MusicPlaybackChoiceRow(
    scope: CoroutineScope,
    choice: MusicPlaybackChoice,
    onWideSelect: (LibraryDestination) -> Unit,
    choiceState: MutableState<MusicPlaybackChoice?>,
    episodes: List<Episode>,
    destination: LibraryDestination,
    label: String,
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weights 1.35 and 1 split the width proportionally; for example, a 235dp row gives
        // 135dp to the card and 100dp to the warning.
        Surface(modifier = Modifier.weight(1.35f).fillMaxHeight(), color = MaterialTheme.colorScheme.secondaryContainer, contentColor = MaterialTheme.colorScheme.onSecondaryContainer) {
            // The delay runs in a launched coroutine, so the dismiss callback returns at once and
            // choiceState becomes null only 300 ms later.
            MusicTrackPlaybackChoiceCard(
                choice = choice,
                choiceState = choiceState,
                onSelect = onWideSelect,
                onDismiss = { scope.launch { delay(300); choiceState.value = null }  },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // The warning panel uses the primary colours to stand apart from the card. It alone
        // receives episodes and label.
        Surface(modifier = Modifier.weight(1f).fillMaxHeight(), color = MaterialTheme.colorScheme.primary, contentColor = MaterialTheme.colorScheme.onPrimary) {
            MusicPlaybackReplacementWarning(destination, choice, choiceState, label, episodes)
        }
    }
}
