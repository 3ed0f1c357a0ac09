/*
 * Draws a dialog's cancel button, labelled with the localized cancel string, whose click handler
 * is a PlaybackKtExternalSyntheticLambda56 over showDialog.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class PlaybackKtExternalSyntheticLambda21(val showDialog: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // remember has no keys, so the first handler built is kept across recompositions, along
        // with the showDialog it captured.
        TextButton(onClick = remember { PlaybackKtExternalSyntheticLambda56(showDialog) }) {
            Text(stringResource(R.string.cancel_label))
        }
    }
}
