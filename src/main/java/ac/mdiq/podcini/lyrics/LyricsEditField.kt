/*
 * Renders an outlined text field that writes every keystroke straight back into a string state the
 * caller owns, so the caller holds the text.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Multi-line text field bound to [text], used for entering lyrics content.
 */
@Composable
fun lyricsEntryField(text: MutableState<String>, label: @Composable () -> Unit) {
    // Height is kept between 160 and 340 dp, so the field grows with its content only up to that
    // cap.
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp, max = 340.dp),
        label = label
    )
}
