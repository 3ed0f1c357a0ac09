/*
 * Adds a "Remove" button next to the message, but only while the folders-unavailable message is
 * showing.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/**
 * Extra button shown only while the "folders unavailable" message is displayed.
 */
private class FoldersUnavailableButton(
    private val messageRes: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val items: MutableList<LibraryDestination>
) {
    @Composable
    operator fun invoke() {
        // Reading intValue during composition makes this composable recompose whenever the message
        // changes. The button therefore appears and disappears with the message, and any other
        // message id, including 0, shows nothing.
        if (messageRes.intValue == R.string.folders_unavailable)
            // The FoldersUnavailableAction is cached until messageRes, expanded or items change.
            TextButton(onClick = remember(messageRes, expanded, items) { FoldersUnavailableAction(messageRes, expanded, items) }) { Text("Remove") };
    }
}
