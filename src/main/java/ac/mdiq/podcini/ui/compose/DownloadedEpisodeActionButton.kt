/*
 * Toggles a shared removable flag with one text button: Remove sets it to true and Cancel sets it
 * back to false.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class DownloadedEpisodeActionButton(private val removable: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading removable.value here recomposes the button whenever any holder of the state
        // flips the flag.
        if (removable.value) TextButton(onClick = { removable.value = false }) { Text(stringResource(android.R.string.cancel)) }
        else TextButton(onClick = { removable.value = true }) { Text(stringResource(R.string.remove_episode)) }
    }
}
