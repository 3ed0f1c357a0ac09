/*
 * Lists every PrefHardwareButton as a SettingsChoice and marks as selected the entry whose keyCode
 * equals keyCode.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class PlaybackKtExternalSyntheticLambda22(val keyCode: MutableIntState) {
    @Composable
    operator fun invoke() {
        Column {
            // Entries appear in declaration order. If no entry's key code matches keyCode, nothing is marked,
            // and if several match, all of them are.
            for (button in PrefHardwareButton.entries) {
                // Reading keyCode.intValue here makes the list recompose when keyCode changes,
                // which moves the selection mark.
                SettingsChoice(
                    stringResource(button.res),
                    keyCode.intValue == button.keyCode,
                    remember(keyCode, button) { PlaybackKtExternalSyntheticLambda48(button, keyCode) })
            }
        }
    }
}
