/*
 * Shows every PrefHardwareButton entry as one choice in a top-aligned column, with the shared int
 * state holding the value that is selected.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

class PlaybackChoices(private val state: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Entries appear in declaration order, and a choice shows as selected only when its
            // keyCode equals the state's value, so tapping one moves the selection to it.
            PrefHardwareButton.entries.forEach { prefHardwareButton ->
                SettingsChoice(stringResource(prefHardwareButton.res), state.intValue == prefHardwareButton.keyCode, { state.intValue = prefHardwareButton.keyCode })
            }
        }
    }
}
