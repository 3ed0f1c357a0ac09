/*
 * Renders two labelled text fields, one for the window text and one for the stoplist. Each field
 * reads from the MutableState it is given and writes every edit back to it, so the caller owns
 * both values and sees each keystroke at once.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Two stacked [OutlinedTextField]s, each editing its own text state.
 */
@Composable
fun LyricsFields(
    windowText: MutableState<String>,
    stoplistText: MutableState<String>,
) {
    // Top arrangement and start alignment pack both fields at the top-left of the column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each edit replaces the whole string; nothing here trims or checks the input.
        OutlinedTextField(
            value = windowText.value,
            onValueChange = { windowText.value = it },
            label = { Text(stringResource(R.string.lyrics_window_label)) },
        )
        OutlinedTextField(
            value = stoplistText.value,
            onValueChange = { stoplistText.value = it },
            label = { Text(stringResource(R.string.lyrics_stoplist_label)) },
        )
    }
}
