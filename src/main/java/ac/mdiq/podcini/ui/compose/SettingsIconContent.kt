/*
 * Shows a 30dp archive settings icon only while archiveVisible is true, and draws nothing
 * otherwise. Tapping the icon runs an ArchiveSettingsClickAction that is built from the player and
 * the five states passed to this class.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class SettingsIconContent(
    private val firstState: MutableState<String>,
    private val player: MediaPlayerBase,
    private val secondState: MutableState<String>,
    private val archiveVisible: MutableState<Boolean>,
    private val thirdState: MutableState<Boolean>,
    private val fourthState: MutableState<Boolean>,
    private val fifthState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (archiveVisible.value) {
            val imageVector = Icons.Filled.Settings
            val contentDescription = stringResource(studio.beldavan.podcini.R.string.archive_settings)
            val modifier = Modifier.size(30.dp)
            // The action is keyed on firstState, player and secondState only. Replacing only
            // thirdState, fourthState or fifthState keeps the earlier action and the states it
            // captured.
            val clickAction = remember(firstState, player, secondState) {
                // The arguments are passed in the order player, thirdState, fourthState,
                // firstState, secondState, fifthState. This differs from this class's own
                // parameter order, so check the order when editing.
                ArchiveSettingsClickAction(player, thirdState, fourthState, firstState, secondState, fifthState)
            }
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = modifier.clickable(onClick = clickAction)
            )
        }
    }
}
