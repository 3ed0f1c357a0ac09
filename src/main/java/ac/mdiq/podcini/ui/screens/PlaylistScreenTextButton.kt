/*
 * Shows a text button with no label whose click runs a LyricsPanelStateAction built over the given
 * state with id 1 and remembered across recompositions.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.lyrics.LyricsPanelStateAction
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun PlaylistScreenTextButton(state: MutableState<Boolean>) {
    TextButton(onClick = remember { LyricsPanelStateAction(state, 1) }) {
    }
}
